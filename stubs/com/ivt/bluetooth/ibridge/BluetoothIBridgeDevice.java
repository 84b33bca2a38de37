/*
 * Stand-in for the iBridge Bluetooth SDK's device (com.ivt.bluetooth.ibridge), which is not served.
 * A device the stand-in adapter can find and connect; equal by address.
 */
package com.ivt.bluetooth.ibridge;

public class BluetoothIBridgeDevice {
	private final String name;
	private final String address;
	private final boolean le;
	boolean connected;

	public BluetoothIBridgeDevice(String name, String address, boolean le) {
		this.name = name;
		this.address = address;
		this.le = le;
	}

	public boolean isLeDevice() {
		return le;
	}

	public boolean isConnected() {
		return connected;
	}

	public String getDeviceName() {
		return name;
	}

	public String getDeviceAddress() {
		return address;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof BluetoothIBridgeDevice && address.equals(((BluetoothIBridgeDevice) o).address);
	}

	@Override
	public int hashCode() {
		return address.hashCode();
	}
}
