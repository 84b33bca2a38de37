/*
 * Wraps FakeWatch to script a watch over Robolectric's Bluetooth: the program writes commands, and
 * the test reads each new write with request() and answers with reply(), fileList() or dayFile().
 * link() adds a heart-rate service, marks the first write as seen and answers the handshake, so
 * later request() calls return only fresh commands. serve() loops over requests until none arrive
 * and answers each one by its command byte. All calls share FakeWatch's static state, so
 * disconnect() runs between tests.
 */
package org.evlerel.zgcclient.testactivity;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.zalvelio.sportwatch.ble.BLEManager;
import com.zalvelio.sportwatch.ble.BluetoothOptions;
import com.zalvelio.sportwatch.ble.FakeWatch;
import com.zalvelio.sportwatch.ble.callback.BluetoothDeviceSearchResult;
import com.zalvelio.sportwatch.ble.gatt.GattUuids;

import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: an older-protocol watch behind Robolectric's Bluetooth shadows, driven as the SDK's
 * own tests drive it (the SDK writes, the test answers with notification bytes).
 */
final class WatchLink {
	static final String MAC = FakeWatch.MAC;
	static final String NAME = FakeWatch.NAME;
	private final FakeWatch watch;
	/**
	 * The last request returned. It is compared by reference, so a later write counts as new even
	 * if its bytes are the same.
	 */
	private byte[] seen;
	private final BluetoothGattCharacteristic heartRate;

	private WatchLink(FakeWatch watch, BluetoothGattCharacteristic heartRate) {
		this.watch = watch;
		this.heartRate = heartRate;
	}

	/** A live heart-rate measurement (8-bit value). */
	void heartRate(int bpm) {
		heartRate.setValue(new byte[] {0, (byte) bpm});
		// Calls the program's own GATT callback directly, as a notification would, then settles so
		// its effects have run.
		shadowOf(watch.gatt).getGattCallback().onCharacteristicChanged(watch.gatt, heartRate);
		settle();
	}

	/** The watch as a search result, what SearchDeviceActivity hands on. */
	static BluetoothDeviceSearchResult result() {
		BLEManager.initApplication(RuntimeEnvironment.getApplication());
		// Each call sets the options to one retry with a 600 timeout, so every caller gets the
		// same write settings.
		BLEManager.getInstance().setBluetoothOptions(new BluetoothOptions.Builder()
				.setWriteDataRetry(1).setWriteDataTimeOut(600).build());
		BluetoothDeviceSearchResult result = new BluetoothDeviceSearchResult();
		result.setDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC));
		result.setName(NAME);
		return result;
	}

	/** Connects the way the watch screen does, then links. */
	static WatchLink connect() {
		BLEManager.getInstance().connect(result(), (code, r) -> { }, true);
		return link();
	}

	/** Answers a connect the program started: services (with heart rate), link up, watch type. */
	static WatchLink link() {
		BluetoothGattService hr = new BluetoothGattService(GattUuids.HEART_RATE_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
		BluetoothGattCharacteristic heartRate = new BluetoothGattCharacteristic(GattUuids.HEART_RATE_MEASUREMENT,
				BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
		heartRate.addDescriptor(new BluetoothGattDescriptor(GattUuids.CLIENT_CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
		hr.addCharacteristic(heartRate);
		WatchLink watch = new WatchLink(FakeWatch.link(hr), heartRate);
		// The program's first write is recorded as seen before it is answered, so the first
		// request() after linking returns the next command, not this one.
		watch.seen = watch.lastWrite();
		watch.reply("EZON", 0, 2, 0, 1);
		settle();
		return watch;
	}

	byte[] lastWrite() {
		settle();
		return watch.lastWrite();
	}

	/** Strings go in as ASCII, numbers as single bytes, zero-padded to 20. */
	void reply(Object... parts) {
		watch.reply(parts);
	}

	/** A file list ('C' 0x11 steps, 'C' '!' heart rate, 'C' 1 GPS): each name is yy,MM,dd[,HH,mm] then the zone. */
	void fileList(byte[]... names) {
		// The buffer is sized from the first name, so every name must be that length; a call with
		// no names fails on names[0].
		byte[] all = new byte[names.length * names[0].length];
		for (int i = 0; i < names.length; i++) {
			System.arraycopy(names[i], 0, all, i * names[i].length, names[i].length);
		}
		reply("FILE", 0, all);
		FakeWatch.silence();
	}

	/** A day file in packages of 18 samples; sample(n) gives the value of sample n of the day. */
	void dayFile(int packages, java.util.function.IntUnaryOperator sample) {
		// Package pkg carries samples pkg × 18 through pkg × 18 + 17, each cut to one byte, so
		// sample values above 255 wrap.
		for (int pkg = 0; pkg < packages; pkg++) {
			byte[] values = new byte[18];
			for (int j = 0; j < 18; j++) values[j] = (byte) sample.applyAsInt(pkg * 18 + j);
			reply("P", pkg, values);
		}
		settle();
	}

	/**
	 * Answers each new request until the program asks no more: the clock, the step and heart-rate
	 * day lists (the given days), their day files (per-minute steps, heart rate every 20 s).
	 */
	String serve(java.util.function.IntUnaryOperator steps, java.util.function.IntUnaryOperator bpm, byte[]... days) {
		StringBuilder asked = new StringBuilder();
		// Stops at the first null, which comes once the program writes nothing new. The returned
		// log lists the requests in order, separated by spaces.
		for (byte[] w = request(); w != null; w = request()) {
			if (w[0] == 'T') {
				asked.append("time ");
				reply("TIMEOK");
			} else if (w[1] == 0x11 || w[1] == '!') {
				asked.append(w[1] == 0x11 ? "steps " : "bpm ");
				fileList(days);
			} else if (w[1] == 0x12) {
				// Byte 4 of a day-file request is logged with it, so the caller can check which
				// entry was asked for.
				asked.append("steps" + w[4] + " ");
				// 80 packages of 18 are 1440 samples, one per minute of the day; the 240 below are
				// 4320, one per 20 seconds.
				dayFile(80, steps);
			} else if (w[1] == '"') {
				asked.append("bpm" + w[4] + " ");
				dayFile(240, bpm);
			}
		}
		return asked.toString().trim();
	}

	/** The next request the program writes, or null when none comes within a second. */
	byte[] request() {
		// Each pass settles before reading the last write; five passes bound the wait.
		for (int i = 0; i < 5; i++) {
			byte[] w = lastWrite();
			if (w != null && w != seen) {// each request is a new write
				seen = w;
				return w;
			}
		}
		return null;
	}

	static void settle() {
		FakeWatch.settle();
	}

	static void disconnect() {
		FakeWatch.disconnect();
	}
}
