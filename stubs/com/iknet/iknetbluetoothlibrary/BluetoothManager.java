/*
 * Stand-in for the iknet blood-pressure meter SDK (com.iknet.iknetbluetoothlibrary), which is not
 * served. No radio: startBTAffair "finds" the meters put in IN_RANGE, connects the first one and
 * reports its battery; measured(..) hands the code the meter's reading. Every callback is posted to
 * the main looper.
 */
package com.iknet.iknetbluetoothlibrary;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BluetoothManager {
	public interface OnBTMeasureListener {
		void onRunning(String data);

		void onPower(String power);

		void onMeasureResult(MeasurementResult result);

		void onMeasureError();

		void onFoundFinish(List<BluetoothDevice> devices);

		void onDisconnected(BluetoothDevice device);

		void onConnected(boolean status, BluetoothDevice device);
	}

	/** The meters a search can find. */
	public static final List<BluetoothDevice> IN_RANGE = new CopyOnWriteArrayList<BluetoothDevice>();
	/** The battery voltage (mV) the meter reports. */
	public static String power = "4000";
	private static BluetoothManager instance;

	private final Handler main = new Handler(Looper.getMainLooper());
	private OnBTMeasureListener listener;
	private BluetoothDevice connected;

	public static synchronized BluetoothManager getInstance(Context context) {
		if (instance == null) {
			instance = new BluetoothManager();
		}
		return instance;
	}

	public void initSDK() {
	}

	public void startBTAffair(final OnBTMeasureListener l) {
		listener = l;
		main.post(new Runnable() {
			public void run() {
				List<BluetoothDevice> found = new ArrayList<BluetoothDevice>(IN_RANGE);
				l.onFoundFinish(found);
				if (!found.isEmpty() && listener == l) {
					connected = found.get(0);
					l.onConnected(true, connected);
					l.onPower(power);
				}
			}
		});
	}

	public void stopBTAffair() {
		final OnBTMeasureListener l = listener;
		final BluetoothDevice d = connected;
		listener = null;
		connected = null;
		if (l != null && d != null) {
			main.post(new Runnable() {
				public void run() {
					l.onDisconnected(d);
				}
			});
		}
	}

	/** The connected meter's reading. */
	public void measured(final MeasurementResult result) {
		final OnBTMeasureListener l = listener;
		if (l == null || connected == null) {
			return;
		}
		main.post(new Runnable() {
			public void run() {
				l.onMeasureResult(result);
			}
		});
	}
}
