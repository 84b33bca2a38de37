/*
 * Callers call initialize and then connect. The GATT callback broadcasts the connection and starts
 * service discovery, and its success is broadcast so the caller can call
 * setCharacteristicNotification and writeCharacter. Each notification from the band becomes a
 * lowercase hex string for both the broadcast and the handler. Unbinding closes the client.
 */
package org.evlerel.zgcclient.dongkang.jibu;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import java.util.List;
import java.util.UUID;

/**
 * Bound service that keeps the GATT link to the step band: connects by address, discovers its
 * services, writes commands and passes the band's notifications on as broadcasts (and to the
 * handler set by setHandler, as hex strings).
 */
@SuppressLint("MissingPermission")
public class BluetoothLeService extends Service {
	private final static String TAG = BluetoothLeService.class.getSimpleName();

	public final static String ACTION_GATT_CONNECTED = "com.example.bluetooth.le.ACTION_GATT_CONNECTED";
	public final static String ACTION_GATT_DISCONNECTED = "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED";
	public final static String ACTION_GATT_SERVICES_DISCOVERED = "com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED";
	public final static String ACTION_DATA_AVAILABLE = "com.example.bluetooth.le.ACTION_DATA_AVAILABLE";
	public final static String EXTRA_DATA = "com.example.bluetooth.le.EXTRA_DATA";
	private final static UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

	private BluetoothAdapter mBluetoothAdapter;
	private BluetoothGatt mBluetoothGatt;
	private Handler mHandler;
	private final IBinder mBinder = new LocalBinder();

	public class LocalBinder extends Binder {
		public BluetoothLeService getService() {
			return BluetoothLeService.this;
		}
	}

	/**
	 * The system runs these callbacks on a Bluetooth binder thread, not the main thread, so UI
	 * work has to go through mHandler or a receiver.
	 */
	private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
		@Override
		public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
			if (newState == BluetoothProfile.STATE_CONNECTED) {
				sendBroadcast(new Intent(ACTION_GATT_CONNECTED));
				// Service discovery starts on every connect. The services can be used only after
				// ACTION_GATT_SERVICES_DISCOVERED arrives.
				gatt.discoverServices();
			} else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
				sendBroadcast(new Intent(ACTION_GATT_DISCONNECTED));
			}
		}

		@Override
		public void onServicesDiscovered(BluetoothGatt gatt, int status) {
			// A failed discovery sends nothing, so a caller waiting for the broadcast gets no
			// signal.
			if (status == BluetoothGatt.GATT_SUCCESS) {
				sendBroadcast(new Intent(ACTION_GATT_SERVICES_DISCOVERED));
			}
		}

		@Override
		public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
			StringBuilder hex = new StringBuilder();
			for (byte b : characteristic.getValue()) {
				// %02x formats a byte as unsigned two-digit hex, so the bytes 0x0A and -1 become
				// "0aff".
				hex.append(String.format("%02x", b));
			}
			Intent intent = new Intent(ACTION_DATA_AVAILABLE);
			intent.putExtra(EXTRA_DATA, hex.toString());
			sendBroadcast(intent);
			if (mHandler != null) {
				// The message has what 0 and the same hex string as obj, and it runs on the
				// handler's own thread.
				mHandler.obtainMessage(0, hex.toString()).sendToTarget();
			}
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}

	@Override
	public boolean onUnbind(Intent intent) {
		// Closing on unbind frees the GATT client, so the next connect after a new bind builds a
		// fresh one.
		close();
		return super.onUnbind(intent);
	}

	public boolean initialize() {
		if (mBluetoothAdapter == null) {
			BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
			mBluetoothAdapter = manager == null ? null : manager.getAdapter();
		}
		return mBluetoothAdapter != null;
	}

	public void setHandler(Handler handler) {
		mHandler = handler;
	}

	public boolean connect(String address) {
		if (mBluetoothAdapter == null || address == null) {
			Log.w(TAG, "not initialized or no address");
			return false;
		}
		// Same address as the current client: reconnect it rather than open a second client.
		if (mBluetoothGatt != null && address.equals(mBluetoothGatt.getDevice().getAddress())) {
			return mBluetoothGatt.connect();
		}
		BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
		// With autoConnect false, Android makes one direct attempt that ends after a timeout,
		// instead of waiting for the device to appear.
		mBluetoothGatt = device.connectGatt(this, false, mGattCallback);
		return mBluetoothGatt != null;
	}

	public void disconnect() {
		if (mBluetoothGatt != null) {
			// Keeps the client object, so connect with the same address can reuse it. close is
			// what releases it.
			mBluetoothGatt.disconnect();
		}
	}

	public void close() {
		if (mBluetoothGatt != null) {
			mBluetoothGatt.close();
			mBluetoothGatt = null;
		}
	}

	public List<BluetoothGattService> getSupportedGattServices() {
		// Returns null when there is no client. The list is filled only after discovery succeeds.
		return mBluetoothGatt == null ? null : mBluetoothGatt.getServices();
	}

	public void writeCharacter(BluetoothGattCharacteristic characteristic, byte[] value) {
		if (mBluetoothGatt != null) {
			// Does nothing when there is no client. The write itself completes later,
			// asynchronously.
			characteristic.setValue(value);
			mBluetoothGatt.writeCharacteristic(characteristic);
		}
	}

	/** Turns on the notifications of the band's read characteristic. */
	public void setCharacteristicNotification() {
		// Needs discovered services: before discovery the service lookup gives null and the method
		// returns without enabling anything.
		if (mBluetoothGatt == null) {
			return;
		}
		BluetoothGattService service = mBluetoothGatt.getService(UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"));
		BluetoothGattCharacteristic characteristic = service == null ? null
				: service.getCharacteristic(UUID.fromString("0000fff7-0000-1000-8000-00805f9b34fb"));
		if (characteristic == null) {
			return;
		}
		// Enabling locally only routes notifications to the callback. Writing the client
		// configuration descriptor is what tells the band to send them.
		mBluetoothGatt.setCharacteristicNotification(characteristic, true);
		BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
		if (descriptor != null) {
			descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
			mBluetoothGatt.writeDescriptor(descriptor);
		}
	}
}
