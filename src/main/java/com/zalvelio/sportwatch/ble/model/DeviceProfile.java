/*
 * Plain holder of a model's type number, name and feature flags. The flags are public fields that
 * start false and are set by whatever code builds each profile, so a flag nobody set reads false.
 */
package com.zalvelio.sportwatch.ble.model;

/**
 * Feature flags of one watch model, keyed by its name in DeviceTypeUtils.
 */
public class DeviceProfile {
    public int type;
    public String name;
    public boolean basicSeriesFeature;
    public boolean legacyFeature;
    public boolean heartRateFeature;
    public boolean extendedFeature;
    public boolean e1hFeature;
    public boolean e1iFeature;
    public boolean fullPackageFeature;
    public boolean c1Feature;
    public boolean s6Feature;
    public boolean c1SeriesFeature;

    public DeviceProfile(int type, String name) {
        this.type = type;
        this.name = name;
    }
}
