/*
 * Plays an older-protocol watch that answers through plain 20-byte notifications, wired by hand
 * onto Robolectric's Bluetooth shadows. connect sets the options, starts the manager's connect,
 * lets link answer it with the data service, sends the model reply and waits for the connect
 * callback. Tests then read the manager's writes with lastWrite and answer with reply or replyRaw;
 * silence and settle let time and worker threads move on. The MAC and TIME_OUT constants are
 * shared by every use, so one watch is linked at a time.
 */
package com.zalvelio.sportwatch.ble;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Looper;

import com.zalvelio.sportwatch.ble.callback.BluetoothDeviceSearchResult;
import com.zalvelio.sportwatch.ble.callback.OnBleRequestCallback;
import com.zalvelio.sportwatch.ble.gatt.GattUuids;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Test helper: an older-protocol watch linked through Robolectric's Bluetooth shadows. The test
 * reads what the SDK wrote and answers with the watch's notification bytes.
 */
public final class FakeWatch {
    public static final String MAC = "00:11:22:33:44:55";
    public static final String NAME = "G1_001122";
    /**
     * Used both as the write time-out given to the manager and as the quiet spell in silence, so
     * one silence lasts exactly one time-out.
     */
    static final int TIME_OUT = 600;

    public final BluetoothGatt gatt;
    private final BluetoothGattCharacteristic notify;

    private FakeWatch(BluetoothGatt gatt, BluetoothGattCharacteristic notify) {
        this.gatt = gatt;
        this.notify = notify;
    }

    /**
     * Connects a "G1" watch (model code EZON0201, not E2) with the app's options.
     */
    static FakeWatch connect() {
        BLEManager.initApplication(RuntimeEnvironment.getApplication());
        BLEManager.getInstance().setBluetoothOptions(new BluetoothOptions.Builder()
                .setWriteDataRetry(1).setWriteDataTimeOut(TIME_OUT).build());
        BluetoothDeviceSearchResult result = new BluetoothDeviceSearchResult();
        result.setDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC));
        result.setName(NAME);
        Reply<Object> connected = new Reply<>();
        BLEManager.getInstance().connect(result, (code, r) -> connected.onCallback(code, r), false);
        FakeWatch watch = link();
        // "EZON" then the bytes 0, 2, 0, 1 form the model-code reply that lets the manager finish
        // the connect.
        watch.reply("EZON", 0, 2, 0, 1);
        // Fails with "no callback" if the connect is not reported within about 5 s of real time.
        await(connected);
        return watch;
    }

    /**
     * Answers the connect the program started: the data service (and any other services given), link up.
     * The watch type reply is the caller's.
     */
    public static FakeWatch link(BluetoothGattService... others) {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC);
        // Takes the most recently opened GATT on the device, the one the pending connect created.
        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(shadowOf(device).getBluetoothGatts().size() - 1);
        BluetoothGattService service = new BluetoothGattService(GattUuids.DATA_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(GattUuids.DATA_WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(GattUuids.DATA_NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(GattUuids.CLIENT_CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        service.addCharacteristic(notify);
        shadowOf(gatt).addDiscoverableService(service);
        // The shadow accepts enabling notifications only on characteristics allowed here, so each
        // extra service's characteristics are allowed too.
        shadowOf(gatt).allowCharacteristicNotification(notify);
        for (BluetoothGattService other : others) {
            shadowOf(gatt).addDiscoverableService(other);
            for (BluetoothGattCharacteristic c : other.getCharacteristics()) {
                shadowOf(gatt).allowCharacteristicNotification(c);
            }
        }
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothGatt.STATE_CONNECTED);
        // 1000 ms of simulated time lets the manager discover services and enable notifications
        // before the caller sends anything.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        return new FakeWatch(gatt, notify);
    }

    public byte[] lastWrite() {
        idle();
        // Only the most recent write is returned; idling first lets queued writes reach the
        // shadow.
        return shadowOf(gatt).getLatestWrittenBytes();
    }

    /**
     * Sends one notification; strings go in as ASCII, numbers as single bytes, zero-padded to 20.
     */
    public void reply(Object... parts) {
        byte[] packet = new byte[20];
        int i = 0;
        for (Object part : parts) {
            if (part instanceof String) {
                for (char c : ((String) part).toCharArray()) packet[i++] = (byte) c;
            } else if (part instanceof byte[]) {
                for (byte b : (byte[]) part) packet[i++] = b;
            } else {
                packet[i++] = (byte) (int) (Integer) part;
            }
        }
        replyRaw(packet);
    }

    void replyRaw(byte[] packet) {
        idle();
        notify.setValue(packet);
        // The value goes straight to the GATT callback registered with the shadow, on the test
        // thread; idling before and after runs what is queued around it.
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify);
        idle();
    }

    /**
     * Lets the SDK's threads take up what came, then lets the watch stay silent for one time-out.
     */
    public static void silence() {
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TIME_OUT));
        settle();
    }

    public static void settle() {
        // Runs only tasks already due on the main looper, 20 times with 10 ms of real sleep
        // between them, so about 200 ms of real time passes and no simulated time.
        for (int i = 0; i < 20; i++) {
            idle();
            sleep(10);
        }
    }

    static <T> T await(Reply<T> reply) {
        // Polls for up to 500 rounds of 10 ms, about 5 s of real time.
        for (int i = 0; i < 500 && !reply.done; i++) {
            idle();
            sleep(10);
        }
        if (!reply.done) throw new AssertionError("no callback");
        return reply.value;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    public static void disconnect() {
        BLEManager.getInstance().destory();
        idle();
    }

    /**
     * Callback holder that await polls.
     */
    static final class Reply<T> implements OnBleRequestCallback<T> {
        /**
         * The fields are volatile so the await loop sees values set from another thread; code
         * starts at 1 so an unset reply never reads as the success code 0.
         */
        volatile boolean done;
        volatile int code = 1;
        volatile T value;

        @Override
        public void onCallback(int code, T value) {
            this.code = code;
            this.value = value;
            done = true;
        }
    }
}
