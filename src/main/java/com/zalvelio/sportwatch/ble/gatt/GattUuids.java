/*
 * Holds the watch's service, characteristic and descriptor UUIDs in one place. Two checks match a
 * characteristic's UUID string against the firmware-revision and battery-level entries.
 */
package com.zalvelio.sportwatch.ble.gatt;

import java.util.UUID;

/**
 * GATT services and characteristics of the watch: the data channel (commands and replies), the
 * notification channel (ENCS, laid out as ANCS), and the standard battery, firmware revision and
 * heart-rate characteristics.
 */
public final class GattUuids {
    public static final UUID DATA_SERVICE = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID DATA_WRITE = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID DATA_NOTIFY = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID ENCS_SERVICE = UUID.fromString("7905f431-b5ce-4e99-a40f-4b1e122d00d0");
    public static final UUID ENCS_NOTIFICATION_SOURCE = UUID.fromString("9fbf120d-6301-42d9-8c58-25e699a21dbd");
    public static final UUID ENCS_CONTROL_POINT = UUID.fromString("69d1d8f3-45e1-49a8-9821-9bbdfdaad9d9");
    public static final UUID ENCS_DATA_SOURCE = UUID.fromString("22eac6e9-24d6-4bb5-be44-b36ace7c7bfb");
    /**
     * These entries use the Bluetooth base UUID form 0000xxxx-0000-1000-8000-00805f9b34fb, where
     * only the 16-bit number in the first group differs.
     */
    public static final UUID DEVICE_INFO_SERVICE = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb");
    public static final UUID FIRMWARE_VERSION = UUID.fromString("00002a26-0000-1000-8000-00805f9b34fb");
    public static final UUID BATTERY_SERVICE = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
    public static final UUID BATTERY_LEVEL = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");
    public static final UUID HEART_RATE_SERVICE = UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb");
    public static final UUID HEART_RATE_MEASUREMENT = UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb");
    /**
     * CLIENT_CONFIG is the standard descriptor a client writes to turn on notifications or
     * indications of a characteristic.
     */
    public static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * UUID.toString gives lowercase hex, so the argument must be lowercase to match. An uppercase
     * "00002A26-..." returns false, and null returns false.
     */
    public static boolean isVersionUuid(String uuid) {
        return FIRMWARE_VERSION.toString().equals(uuid);
    }

    /**
     * Same matching rule as isVersionUuid: lowercase only, and null gives false.
     */
    public static boolean isBatteryUuid(String uuid) {
        return BATTERY_LEVEL.toString().equals(uuid);
    }
}
