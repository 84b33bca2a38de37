/*
 * Classifies watches by model name (the part of a Bluetooth name before the first underscore) and
 * maps device codes to model names. All lookup tables are private, filled once in the static block
 * when the class loads, and afterwards only read. The static checks cover heart-rate, E2-protocol
 * and fitness membership, known-device tests against fixed advertised names and profile keys, and
 * code-to-model resolution.
 */
package com.zalvelio.sportwatch.ble.util;

import android.text.TextUtils;

import com.zalvelio.protocbuf.entity.DeviceInfo;
import com.zalvelio.sportwatch.ble.model.DeviceProfile;
import com.zalvelio.sportwatch.ble.callback.BluetoothDeviceSearchResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备工具类，判断连接的设备类型等工具类方法
 */
public final class DeviceTypeUtils {
    private static List<String> basicDeviceNames = new ArrayList<>();
    private static List<String> heartRateDeviceNames = new ArrayList<>();
    private static List<String> c1SeriesNames = new ArrayList<>();
    private static List<String> sSeriesNames = new ArrayList<>();
    private static List<String> extendedDeviceNames = new ArrayList<>();
    private static List<String> displayDeviceNames = new ArrayList<>();
    private static List<String> e2Protocol = new ArrayList<>();
    private static Map<String, String> transSeriesMap = new HashMap<>();
    private static List<String> fitnessSeriesNames = new ArrayList<>();
    /**
     * Feature profiles keyed by model name. In this class only their keys are read, by
     * isKnownDevice.
     */
    private static Map<String, DeviceProfile> deviceProfileMap = new HashMap<>();
    /**
     * Maps device codes to model names; read by resolveDeviceType and getModelByCode. A repeated
     * put with the same key keeps the last value.
     */
    private static Map<String, String> devCodeTypeMap = new HashMap<>();
    /**
     * Complete advertised names that identify a device without a model prefix.
     */
    private static List<String> bleNames = new ArrayList<>();

    static {

        //基本的设备
        basicDeviceNames.clear();
        // Membership checks on these lists compare whole strings with equals, so "E1HR" does not
        // match "E1H".
        basicDeviceNames.add("G1");
        basicDeviceNames.add("G4");
        basicDeviceNames.add("E1");
        basicDeviceNames.add("E2");
        basicDeviceNames.add("E1S");
        basicDeviceNames.add("E1HR");
        basicDeviceNames.add("E1H");
        basicDeviceNames.add("E1Pay");
        basicDeviceNames.add("E1P");
        extendedDeviceNames.add("E2");
        extendedDeviceNames.add("E1HR");
        extendedDeviceNames.add("E1H");
        extendedDeviceNames.add("E1Pay");
        extendedDeviceNames.add("E1P");
        extendedDeviceNames.add("F2");
        extendedDeviceNames.add("F3");
        extendedDeviceNames.add("S5");
        extendedDeviceNames.add("S6");
        extendedDeviceNames.add("C1");
        extendedDeviceNames.add("C1B");
        extendedDeviceNames.add("C1C");
        extendedDeviceNames.add("C2");
        c1SeriesNames.add("C1");
        c1SeriesNames.add("C1B");
        c1SeriesNames.add("C1C");
        c1SeriesNames.add("E1HR");
        c1SeriesNames.add("E1H");
        //有心率的设备
        heartRateDeviceNames.clear();
        // Read by isHeartRateDevice. G3 is listed, but G1, G2 and S1-S3 are not, so those prefixes
        // report no heart rate.
        heartRateDeviceNames.add("G3");
        heartRateDeviceNames.add("G4");
        heartRateDeviceNames.add("E1");
        heartRateDeviceNames.add("E2");
        heartRateDeviceNames.add("E1S");
        heartRateDeviceNames.add("E1HR");
        heartRateDeviceNames.add("E1H");
        heartRateDeviceNames.add("E1Pay");
        heartRateDeviceNames.add("E1P");
        heartRateDeviceNames.add("F2");
        heartRateDeviceNames.add("F3");
        heartRateDeviceNames.add("S5");
        heartRateDeviceNames.add("S6");
        heartRateDeviceNames.add("C1");
        heartRateDeviceNames.add("C1B");
        heartRateDeviceNames.add("C1C");
        heartRateDeviceNames.add("C2");
        sSeriesNames.clear();
        sSeriesNames.add("S1");
        sSeriesNames.add("S2");
        sSeriesNames.add("S3");
        // Read by isFitnessDevice. It holds the F and S models, including S5 and S6, which are
        // also in the heart-rate list.
        fitnessSeriesNames.add("F1");
        fitnessSeriesNames.add("F2");
        fitnessSeriesNames.add("F3");
        fitnessSeriesNames.add("S1");
        fitnessSeriesNames.add("S2");
        fitnessSeriesNames.add("S3");
        fitnessSeriesNames.add("S5");
        fitnessSeriesNames.add("S6");
        // E2 is the only name isE2ProtocolName accepts.
        e2Protocol.add("E2");
        transSeriesMap.put("E1HR", "E1-hr");
        transSeriesMap.put("E1H", "E1-hr");
        transSeriesMap.put("E1I", "E1-hr");
        transSeriesMap.put("F1", "S1");
        devCodeTypeMap.put("EZON0006", "S1");
        devCodeTypeMap.put("EZON0001", "S2");
        devCodeTypeMap.put("EZON0002", "S3");
        devCodeTypeMap.put("EZON0008", "S5");
        devCodeTypeMap.put("EZON0009", "S6");
        devCodeTypeMap.put("EZON0010", "C1");
        devCodeTypeMap.put("EZON0011", "C1B");
        devCodeTypeMap.put("EZON0012", "C1C");
        devCodeTypeMap.put("EZON0201", "G1");
        devCodeTypeMap.put("EZON0200", "G2");
        devCodeTypeMap.put("EZON0202", "G3");
        devCodeTypeMap.put("EZON0208", "G4");
        devCodeTypeMap.put("EZON0203", "E1");
        devCodeTypeMap.put("EZON0205", "E1S");
        devCodeTypeMap.put("EZON0206", "E2");
        devCodeTypeMap.put("EZON0207", "E1H");
        devCodeTypeMap.put("EZON0300", "E1P");
        devCodeTypeMap.put("EZON0301", "E1I");
        devCodeTypeMap.put("EZON0208", "G4");
        devCodeTypeMap.put("EZON0209", "925");

        // Each profile is built, has its feature flags switched on, and is stored under its own
        // name. isKnownDevice accepts any name prefix that has an entry here.
        DeviceProfile tmp = new DeviceProfile(1, "G1");
        tmp.basicSeriesFeature = true;
        tmp.legacyFeature = true;
        deviceProfileMap.put(tmp.name, tmp);
        tmp = new DeviceProfile(1, "G2");
        tmp.legacyFeature = true;
        deviceProfileMap.put(tmp.name, tmp);
        tmp = new DeviceProfile(1, "G3");
        tmp.legacyFeature = true;
        tmp.heartRateFeature = true;
        deviceProfileMap.put(tmp.name, tmp);
        tmp = new DeviceProfile(1, "G4");
        tmp.legacyFeature = true;
        tmp.heartRateFeature = true;
        deviceProfileMap.put(tmp.name, tmp);
        tmp = new DeviceProfile(1, "E1");
        tmp.basicSeriesFeature = true;
        tmp.legacyFeature = true;
        tmp.heartRateFeature = true;
        deviceProfileMap.put(tmp.name, tmp);
        tmp = new DeviceProfile(1, "E1S");
        tmp.basicSeriesFeature = true;
        tmp.legacyFeature = true;
        tmp.heartRateFeature = true;
        deviceProfileMap.put(tmp.name, tmp);
        tmp = new DeviceProfile(1, "E1P");
        tmp.basicSeriesFeature = true;
        tmp.legacyFeature = true;
        tmp.heartRateFeature = true;
        tmp.extendedFeature = true;
        deviceProfileMap.put(tmp.name, tmp);
        tmp = new DeviceProfile(1, "E1H");
        tmp.basicSeriesFeature = true;
        tmp.legacyFeature = true;
        tmp.heartRateFeature = true;
        tmp.extendedFeature = true;
        tmp.e1hFeature = true;
        deviceProfileMap.put(tmp.name, tmp);
        tmp = new DeviceProfile(1, "E1HR");
        tmp.basicSeriesFeature = true;
        tmp.legacyFeature = true;
        tmp.heartRateFeature = true;
        tmp.extendedFeature = true;
        tmp.e1hFeature = true;
        deviceProfileMap.put(tmp.name, tmp);
        tmp = new DeviceProfile(1, "E1I");
        tmp.basicSeriesFeature = true;
        tmp.legacyFeature = true;
        tmp.heartRateFeature = true;
        tmp.extendedFeature = true;
        tmp.e1iFeature = true;
        tmp.e1hFeature = true;
        deviceProfileMap.put(tmp.name, tmp);
        // E2 and 958 share the full-feature profile built by createFullPackage, while F1 and S1-S3
        // get the minimal one.
        tmp = createFullPackage("E2");
        deviceProfileMap.put(tmp.name, tmp);
        tmp = createFullPackage("958");
        deviceProfileMap.put(tmp.name, tmp);
        tmp = createMinPackage("F1");
        deviceProfileMap.put(tmp.name, tmp);
        tmp = createMinPackage("S1");
        deviceProfileMap.put(tmp.name, tmp);
        tmp = createMinPackage("S2");
        deviceProfileMap.put(tmp.name, tmp);
        tmp = createMinPackage("S3");
        deviceProfileMap.put(tmp.name, tmp);
        // S5 and S6 are built inline. S6 adds s6Feature on top of S5's heart-rate and extended
        // flags.
        tmp = new DeviceProfile(0, "S5");
        tmp.heartRateFeature = true;
        tmp.extendedFeature = true;
        deviceProfileMap.put(tmp.name, tmp);
        tmp = new DeviceProfile(0, "S6");
        tmp.heartRateFeature = true;
        tmp.extendedFeature = true;
        tmp.s6Feature = true;
        deviceProfileMap.put(tmp.name, tmp);
        tmp = new DeviceProfile(0, "C1");
        tmp.c1SeriesFeature = true;
        tmp.heartRateFeature = true;
        tmp.extendedFeature = true;
        tmp.c1Feature = true;
        tmp.s6Feature = true;
        tmp.e1hFeature = true;
        deviceProfileMap.put(tmp.name, tmp);
        tmp = new DeviceProfile(0, "C1B");
        tmp.c1SeriesFeature = true;
        tmp.heartRateFeature = true;
        tmp.extendedFeature = true;
        tmp.c1Feature = true;
        tmp.s6Feature = true;
        tmp.e1hFeature = true;
        deviceProfileMap.put(tmp.name, tmp);

        // Matched whole by isKnownName and isKnownDevice, without any underscore split.
        bleNames.add("EZON SPORT");
        bleNames.add("EZONSPORT");
        bleNames.add("CQE_BLEM04");
    }

    /**
     * E2 resolves through the code table to "E2", T958 to the literal "958", and every other type
     * returns devCode unchanged. The result is therefore a model name or a raw code, depending on
     * devType.
     */
    public static String resolveDeviceType(DeviceInfo.DT devType, String devCode) {
        String devName = null;
        switch (devType) {
            case E2:
                devName = devCodeTypeMap.get("EZON0206");
                break;
            case T958:
                devName = "958";
                break;
            default:
                devName = devCode;
                break;
        }
        return devName;
    }

    /**
     * Returns null for a code not in the table.
     */
    public static String getModelByCode(String devCode) {
        return devCodeTypeMap.get(devCode);
    }

    /**
     * 有心率的设备
     *
     * @param device
     * @return
     */
    public static boolean isHeartRateDevice(BluetoothDeviceSearchResult device) {
        // Only the text before the first underscore is compared: "E1HR_1234" checks "E1HR" and
        // returns true. A name without an underscore is checked whole.
        if (device == null || TextUtils.isEmpty(device.getName()))
            return false;
        String deviceName = device.getName().split("_")[0];
        return heartRateDeviceNames.contains(deviceName);
    }

    /**
     * 使用E2协议的设备
     *
     * @return
     */
    public static boolean isE2Device(BluetoothDeviceSearchResult device) {
        if (device == null || TextUtils.isEmpty(device.getName()))
            return false;
        // Uses the same prefix rule as isHeartRateDevice, so only names starting "E2_" or exactly
        // "E2" qualify.
        return isE2ProtocolName(device.getName().split("_")[0]);
    }


    /**
     * 已知的设备类型
     * 名字前缀
     *
     * @param preName
     * @return
     */
    public static boolean isKnownDevice(String preName) {
        // An exact advertised name returns true first. Otherwise the prefix before the first
        // underscore must be a profile key: "S5_A1" is known, but a bare "S5" is not, because
        // without an underscore the profile check is skipped.
        if (bleNames.contains(preName))
            return true;
        if (preName.contains("_")) {
            String pre = preName.split("_")[0];
            return deviceProfileMap.keySet().contains(pre);
        }

        return false;
    }


    /**
     * 健身设备
     *
     * @param device
     * @return
     */
    public static boolean isFitnessDevice(BluetoothDeviceSearchResult device) {
        if (device == null || TextUtils.isEmpty(device.getName()))
            return false;
        String deviceName = device.getName().split("_")[0];
        // For example, "S2_77" is a fitness device and "E2_77" is not.
        return fitnessSeriesNames.contains(deviceName);
    }

    public static boolean isKnownName(String name) {
        return bleNames.contains(name);
    }

    public static boolean isE1HSeries(String deviceName) {
        // This is a prefix match, so "E1HR" also counts as E1H series. deviceName must be
        // non-null.
        return deviceName.startsWith("E1H");
    }

    public static boolean isE1ISeries(String deviceName) {
        // This is a prefix match, so "E1I" and any longer name starting with it count.
        return deviceName.startsWith("E1I");
    }

    public static boolean isE2ProtocolName(String name) {
        // Empty or null names return false before the list is searched.
        return TextUtils.isEmpty(name) ? false : e2Protocol.contains(name);
    }

    /**
     * Models whose GPS check-in records grow with firmware 64 (or 58) and up; no known model is
     * listed, so check-ins keep their default length.
     */
    public static boolean isCheckinTypeFw64(String realType) {
        return false;
    }

    /**
     * Returns false for every realType, as isCheckinTypeFw64 does.
     */
    public static boolean isCheckinTypeFw58(String realType) {
        return false;
    }


    /**
     * Builds a profile with 1 as the first constructor argument and turns on the basic, legacy,
     * heart-rate, extended, full-package, c1, e1i and s6 flags. e1hFeature and c1SeriesFeature are
     * not set here.
     */
    private static DeviceProfile createFullPackage(String deviceName) {
        DeviceProfile model = new DeviceProfile(1, deviceName);
        model.basicSeriesFeature = true;
        model.legacyFeature = true;
        model.heartRateFeature = true;
        model.extendedFeature = true;
        model.fullPackageFeature = true;
        model.c1Feature = true;
        model.e1iFeature = true;
        model.s6Feature = true;
        model.e1iFeature = true;
        return model;
    }

    /**
     * Built with 0 as the first constructor argument and only legacyFeature turned on.
     */
    private static DeviceProfile createMinPackage(String deviceName) {
        DeviceProfile model = new DeviceProfile(0, deviceName);
        model.legacyFeature = true;
        return model;
    }

}
