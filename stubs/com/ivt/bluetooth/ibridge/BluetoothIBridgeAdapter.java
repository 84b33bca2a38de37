/*
 * Stand-in for the iBridge Bluetooth SDK's adapter (com.ivt.bluetooth.ibridge), which is not served.
 * No radio: a scan finds the devices put in IN_RANGE (LE ones on an LE scan, the others on a classic
 * one) and finishes when stopped or after SCAN_MILLIS; a connect to a device in range succeeds. Sent
 * frames are kept in sent; receive(..) hands the code what the device sends. Every callback is
 * posted to the main looper, as the SDK delivers them.
 */
package com.ivt.bluetooth.ibridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BluetoothIBridgeAdapter {
	public interface DataReceiver {
		void onDataReceived(BluetoothIBridgeDevice device, byte[] data, int length);
	}

	public interface EventReceiver {
		void onDeviceFound(BluetoothIBridgeDevice device);

		void onDiscoveryFinished();

		void onDeviceConnected(BluetoothIBridgeDevice device);

		void onDeviceConnectFailed(BluetoothIBridgeDevice device, String msg);

		void onDeviceDisconnected(BluetoothIBridgeDevice device, String msg);

		void onWriteFailed(BluetoothIBridgeDevice device, String msg);
	}

	public static final long SCAN_MILLIS = 12000;
	/** The devices a scan can find. */
	public static final List<BluetoothIBridgeDevice> IN_RANGE = new CopyOnWriteArrayList<BluetoothIBridgeDevice>();
	/** The adapter made last. */
	public static BluetoothIBridgeAdapter last;

	/** Every frame sent, in order. */
	public final List<byte[]> sent = new CopyOnWriteArrayList<byte[]>();
	private final List<DataReceiver> dataReceivers = new CopyOnWriteArrayList<DataReceiver>();
	private final List<EventReceiver> eventReceivers = new CopyOnWriteArrayList<EventReceiver>();
	private final Handler main = new Handler(Looper.getMainLooper());
	private boolean enabled = true;
	private int scan;
	private boolean scanning;

	public BluetoothIBridgeAdapter(Context context) {
		last = this;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void registerDataReceiver(DataReceiver r) {
		dataReceivers.add(r);
	}

	public void unregisterDataReceiver(DataReceiver r) {
		dataReceivers.remove(r);
	}

	public void registerEventReceiver(EventReceiver r) {
		eventReceivers.add(r);
	}

	public void unregisterEventReceiver(EventReceiver r) {
		eventReceivers.remove(r);
	}

	public void setPincode(String pincode) {
	}

	public void setAutoWritePincode(boolean auto) {
	}

	public void startLeScan() {
		startScan(true);
	}

	public void startDisoveryClassic() {
		startScan(false);
	}

	public void stopLeScan() {
		finishScan(scan);
	}

	public void stopDiscovery() {
		finishScan(scan);
	}

	private void startScan(final boolean le) {
		final int id = ++scan;
		scanning = true;
		for (final BluetoothIBridgeDevice d : IN_RANGE) {
			if (d.isLeDevice() == le) {
				post(new Runnable() {
					public void run() {
						if (scanning && scan == id) {
							for (EventReceiver r : eventReceivers) r.onDeviceFound(d);
						}
					}
				});
			}
		}
		main.postDelayed(new Runnable() {
			public void run() {
				finishScan(id);
			}
		}, SCAN_MILLIS);
	}

	private void finishScan(int id) {
		if (!scanning || id != scan) {
			return;
		}
		scanning = false;
		post(new Runnable() {
			public void run() {
				for (EventReceiver r : eventReceivers) r.onDiscoveryFinished();
			}
		});
	}

	public void connectLeDevice(BluetoothIBridgeDevice device) {
		connectDevice(device, 30);
	}

	public void connectDevice(final BluetoothIBridgeDevice device, int timeoutSec) {
		post(new Runnable() {
			public void run() {
				device.connected = IN_RANGE.contains(device);
				for (EventReceiver r : eventReceivers) {
					if (device.connected) r.onDeviceConnected(device);
					else r.onDeviceConnectFailed(device, "not in range");
				}
			}
		});
	}

	public void disconnectLeDevice(BluetoothIBridgeDevice device) {
		disconnectDevice(device);
	}

	public void disconnectDevice(final BluetoothIBridgeDevice device) {
		if (!device.connected) {
			return;
		}
		device.connected = false;
		post(new Runnable() {
			public void run() {
				for (EventReceiver r : eventReceivers) r.onDeviceDisconnected(device, "disconnected");
			}
		});
	}

	public void sendLe(BluetoothIBridgeDevice device, byte[] data, int length) {
		send(device, data, length);
	}

	public void send(BluetoothIBridgeDevice device, byte[] data, int length) {
		sent.add(Arrays.copyOf(data, length));
	}

	/** What the connected device sends. */
	public void receive(final BluetoothIBridgeDevice device, final byte[] data) {
		post(new Runnable() {
			public void run() {
				for (DataReceiver r : dataReceivers) r.onDataReceived(device, data, data.length);
			}
		});
	}

	private void post(Runnable r) {
		main.post(r);
	}
}
