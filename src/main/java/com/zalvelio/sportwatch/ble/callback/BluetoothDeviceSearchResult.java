/*
 * Wraps one Bluetooth scan hit (advertised name, a type string, signal strength and the device)
 * and parcels it between Android components. Names are read as model, underscore, code: compare
 * and getUUid use the text after the first underscore. The capability checks test the name prefix
 * themselves or pass the object to DeviceTypeUtils. writeToParcel and the Parcel constructor must
 * keep the same field order.
 */
package com.zalvelio.sportwatch.ble.callback;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zalvelio.sportwatch.ble.util.DeviceTypeUtils;

public class BluetoothDeviceSearchResult implements Parcelable {
    private String name;
    private String realType;
    private int rssi;
    private BluetoothDevice device;

    public BluetoothDeviceSearchResult() {
    }

    /**
     * Returns false if either argument or name is empty. For name "S5_A1_B2", types[0] is "S5" and
     * the code compared is "A1_B2", the whole tail after the first underscore.
     */
    public boolean compare(String deviceType, String deviceCode) {
        if (TextUtils.isEmpty(deviceCode))
            return false;
        if (TextUtils.isEmpty(deviceType))
            return false;
        if (TextUtils.isEmpty(name))
            return false;
        String[] types = name.split("_");
        // "S5_" splits to a single element because trailing empty strings are dropped, so a name
        // with nothing after the underscore never matches.
        if (types.length < 2)
            return false;
        String DeviceMacAddress = name.substring(name.indexOf("_") + 1);

        if (types[0].equals(deviceType) && DeviceMacAddress.equals(deviceCode)) {
            return true;
        }
        return false;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getName() {
        return name;
    }

    public String getRealType() {
        return realType;
    }

    public int getRssi() {
        return rssi;
    }

    /**
     * Expects name to be set. With no underscore, indexOf gives -1 and the whole name is returned.
     */
    public String getUUid() {
        return name.substring(name.indexOf("_") + 1);
    }

    public boolean isAltitudeSetEnable() {
        return !TextUtils.isEmpty(name) && (name.startsWith("G2") || name.startsWith("G3"));
    }

    public boolean isE2Protocol() {
        return DeviceTypeUtils.isE2Device(this);
    }

    /**
     * Any name starting with G or E counts, so "E2_x" and "G1_x" both return true.
     */
    public boolean isGSerise() {
        return !TextUtils.isEmpty(name) && (name.startsWith("G") || name.startsWith("E"));
    }

    public boolean isHaveHeartRate() {
        return DeviceTypeUtils.isHeartRateDevice(this);
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRealType(String realType) {
        this.realType = realType;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    @Override
    public String toString() {
        return "BluetoothDeviceSearchResult{" +
                "name='" + name + '\'' +
                ", realType='" + realType + '\'' +
                ", rssi=" + rssi +
                ", device=" + device +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.realType);
        dest.writeInt(this.rssi);
        dest.writeParcelable(this.device, flags);
    }

    /**
     * Reads in the order writeToParcel writes: name, realType, rssi, device. Changing one side
     * without the other corrupts every field after the change.
     */
    protected BluetoothDeviceSearchResult(Parcel in) {
        this.name = in.readString();
        this.realType = in.readString();
        this.rssi = in.readInt();
        this.device = in.readParcelable(BluetoothDevice.class.getClassLoader());
    }

    public static final Creator<BluetoothDeviceSearchResult> CREATOR = new Creator<BluetoothDeviceSearchResult>() {
        @Override
        public BluetoothDeviceSearchResult createFromParcel(Parcel source) {
            return new BluetoothDeviceSearchResult(source);
        }

        @Override
        public BluetoothDeviceSearchResult[] newArray(int size) {
            return new BluetoothDeviceSearchResult[size];
        }
    };
}
