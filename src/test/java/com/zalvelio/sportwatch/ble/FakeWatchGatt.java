/*
 * Plays the watch on Robolectric's Bluetooth shadows: a named device whose data, notification,
 * device-info, battery and heart-rate services are offered when the manager opens a GATT. A
 * connection interceptor stores the GATT and the manager's callback in gatt and sdk, then puts a
 * Recorder in its place that logs every characteristic write before passing it on. Replies are
 * sent by calling sdk.onCharacteristicChanged directly in 20-byte pieces, and E2 frames are both
 * built (e2Frame) and checked (lastE2Payload) in the 'A', packet number, length, command id,
 * payload, CRC16 layout. settle advances the main looper's clock in steps with short real sleeps
 * so worker threads keep up.
 */
package com.zalvelio.sportwatch.ble;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Looper;

import com.zalvelio.protocbuf.entity.DeviceInfo;
import com.zalvelio.sportwatch.ble.callback.BluetoothDeviceSearchResult;
import com.zalvelio.sportwatch.ble.gatt.GattUuids;
import com.zalvelio.sportwatch.ble.util.ByteArrayUtils;
import com.zalvelio.sportwatch.ble.util.ByteUtils;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Plays the watch for the tests: its GATT services on Robolectric's Bluetooth shadows, what the
 * phone writes to it, and the notifications it sends back.
 */
public final class FakeWatchGatt {
    final BluetoothDevice device;
    /**
     * Service type 0 is SERVICE_TYPE_PRIMARY; the property values 16, 8 and 2 given to
     * characteristic are PROPERTY_NOTIFY, PROPERTY_WRITE and PROPERTY_READ.
     */
    final BluetoothGattService dataService = new BluetoothGattService(GattUuids.DATA_SERVICE, 0);
    final BluetoothGattCharacteristic notify = characteristic(dataService, GattUuids.DATA_NOTIFY, 16);
    final BluetoothGattService encsService = new BluetoothGattService(GattUuids.ENCS_SERVICE, 0);
    public final BluetoothGattCharacteristic controlPoint = characteristic(encsService, GattUuids.ENCS_CONTROL_POINT, 16);
    final BluetoothGattService infoService = new BluetoothGattService(GattUuids.DEVICE_INFO_SERVICE, 0);
    final BluetoothGattCharacteristic firmware = characteristic(infoService, GattUuids.FIRMWARE_VERSION, 2);
    final BluetoothGattService batteryService = new BluetoothGattService(GattUuids.BATTERY_SERVICE, 0);
    final BluetoothGattCharacteristic battery = characteristic(batteryService, GattUuids.BATTERY_LEVEL, 2);
    final BluetoothGattService heartRateService = new BluetoothGattService(GattUuids.HEART_RATE_SERVICE, 0);
    final BluetoothGattCharacteristic heartRate = characteristic(heartRateService, GattUuids.HEART_RATE_MEASUREMENT, 16);
    /** Every value the phone wrote, with the characteristic it went to. */
    final List<UUID> writtenTo = new ArrayList<>();
    /**
     * Index-aligned with writtenTo: entry i is the value written to the characteristic
     * writtenTo.get(i).
     */
    final List<byte[]> written = new ArrayList<>();
    /**
     * Both stay null until the manager opens a GATT on the device, so linkUp, notifyData and
     * replyE2 need a connect first.
     */
    public BluetoothGatt gatt;
    public BluetoothGattCallback sdk;

    public FakeWatchGatt(String name) {
        // These write and source characteristics are attached to their services but kept in no
        // field.
        characteristic(dataService, GattUuids.DATA_WRITE, 8);
        characteristic(encsService, GattUuids.ENCS_NOTIFICATION_SOURCE, 8);
        characteristic(encsService, GattUuids.ENCS_DATA_SOURCE, 8);
        // Default reads: firmware "V1", battery 100; tests override them before reading.
        firmware.setValue("V1".getBytes());
        battery.setValue(new byte[]{100});
        BluetoothAdapter adapter = ((BluetoothManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        // Every instance uses the same address; only the name set next differs.
        device = adapter.getRemoteDevice("C0:11:22:33:44:55");
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(g -> {
            gatt = g;
            sdk = shadowOf(g).getGattCallback();
            for (BluetoothGattService s : Arrays.asList(dataService, encsService, infoService, batteryService, heartRateService)) {
                shadowOf(g).addDiscoverableService(s);
            }
            // Replacing the callback makes writes pass through Recorder; the manager's own
            // callback is kept in sdk for forwarding and for replies.
            shadowOf(g).setGattCallback(new Recorder());
        });
    }

    private static BluetoothGattCharacteristic characteristic(BluetoothGattService service, UUID uuid, int properties) {
        // Permissions 1 | 16 are PERMISSION_READ | PERMISSION_WRITE, on both the characteristic
        // and its client-config descriptor.
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid, properties, 1 | 16);
        c.addDescriptor(new BluetoothGattDescriptor(GattUuids.CLIENT_CONFIG, 1 | 16));
        service.addCharacteristic(c);
        return c;
    }

    BluetoothDeviceSearchResult searchResult() {
        BluetoothDeviceSearchResult result = new BluetoothDeviceSearchResult();
        result.setName(device.getName());
        result.setDevice(device);
        return result;
    }

    /** The link comes up; the SDK discovers the services and enables the notifications. */
    void linkUp() {
        shadowOf(gatt).notifyConnection(device.getAddress());
        // 30 × 31 = 930 ms of simulated time for service discovery and enabling notifications.
        settle(900);
    }

    /** Sends a reply as the watch does: 20-byte notifications, the last one zero-padded. */
    void notifyData(BluetoothGattCharacteristic c, byte[] data) {
        // A 45-byte reply goes out as three notifications: bytes 0–19, 20–39, then 40–44 followed
        // by 15 zeros.
        for (int i = 0; i < data.length; i += 20) {
            c.setValue(Arrays.copyOf(Arrays.copyOfRange(data, i, Math.min(data.length, i + 20)), 20));
            sdk.onCharacteristicChanged(gatt, c);
        }
    }

    /** All that was written to one characteristic, in order. */
    public byte[] writtenTo(UUID uuid) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < written.size(); i++) {
            if (writtenTo.get(i).equals(uuid)) out.write(written.get(i), 0, written.get(i).length);
        }
        return out.toByteArray();
    }

    /** The packet number of the last E2 request written to the data channel. */
    int lastE2PkgNo() {
        // Scans from the newest write back to the last frame start on the data channel; byte 1 is
        // read unsigned, so 200 stays 200.
        for (int i = written.size() - 1; i >= 0; i--) {
            byte[] piece = written.get(i);
            if (writtenTo.get(i).equals(GattUuids.DATA_WRITE) && piece[0] == 'A') return piece[1] & 0xFF;
        }
        throw new AssertionError("no E2 request written");
    }

    /**
     * The payload of the last E2 request written to the data channel, after checking its frame:
     * the length in 7-bit groups and the CRC16 over all bytes before it.
     */
    byte[] lastE2Payload(int cmdId) {
        int first = -1;
        for (int i = 0; i < written.size(); i++) {
            // Ends on the index of the last frame start, and every later data-channel write is
            // taken as part of that frame.
            if (writtenTo.get(i).equals(GattUuids.DATA_WRITE) && written.get(i)[0] == 'A') first = i;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = first; i < written.size(); i++) {
            if (writtenTo.get(i).equals(GattUuids.DATA_WRITE)) out.write(written.get(i), 0, written.get(i).length);
        }
        byte[] frame = out.toByteArray();
        int[] lenBytes = new int[1];
        // The length field starts at byte 2 and may take up to 9 bytes; lenBytes[0] receives how
        // many it took.
        int len = ByteUtils.parseBitField(Arrays.copyOfRange(frame, 2, 11), lenBytes);
        // The length covers the 2-byte command id and the payload, so the CRC starts right after
        // them; with one length byte and a 2-byte payload, crcAt = 2 + 1 + 4 = 7.
        int crcAt = 2 + lenBytes[0] + len;
        if (frame.length != crcAt + 2
                || ByteUtils.crc16(Arrays.copyOf(frame, crcAt)) != ByteArrayUtils.readShortLittleEndian(frame, crcAt)
                || ByteArrayUtils.readShortLittleEndian(frame, 2 + lenBytes[0]) != cmdId) {
            throw new AssertionError("bad E2 request " + ByteUtils.toHexString(frame));
        }
        // The 2-byte command id is skipped, so only the protobuf payload is returned.
        return Arrays.copyOfRange(frame, 2 + lenBytes[0] + 2, crcAt);
    }

    /** Connects this E2 watch and answers the connector's device-info request. */
    public FakeWatchGatt connectE2() {
        BLEManager.getInstance().connect(searchResult(), null, true);
        linkUp();
        replyE2(1, DeviceInfo.DeviceInfoPull.newBuilder().setType(DeviceInfo.DT.E2).build().toByteArray());
        return this;
    }

    /** An E2 reply frame: 'A', packet number, length in 7-bit groups, cmd id, payload, CRC16. */
    static byte[] e2Frame(int pkgNo, int cmdId, byte[] payload) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write('A');
        out.write(pkgNo);
        // The length counts the 2-byte command id as well as the payload.
        int len = payload.length + 2;
        // Low 7 bits first, with the top bit set while more follow: a length of 202 is written as
        // 0xCA then 0x01.
        while (len > 0x7F) {
            out.write(0x80 | (len & 0x7F));
            len >>= 7;
        }
        out.write(len);
        out.write(cmdId & 0xFF);
        // Command id little-endian; write keeps only the low 8 bits of each value.
        out.write(cmdId >> 8);
        out.write(payload, 0, payload.length);
        byte[] body = out.toByteArray();
        byte[] crc = new byte[2];
        // The CRC16 covers every byte from 'A' through the payload and is appended little-endian.
        ByteArrayUtils.writeShortLittleEndian(crc, ByteUtils.crc16(body), 0);
        out.write(crc, 0, 2);
        return out.toByteArray();
    }

    /** Answers the last E2 request with the given command id and payload. */
    void replyE2(int cmdId, byte[] payload) {
        // Reuses the last request's packet number, so a reply only matches a request that has
        // already been written.
        notifyData(notify, e2Frame(lastE2PkgNo(), cmdId, payload));
        settle(50);
    }

    /** Lets the main looper and the SDK's worker threads run for a while of simulated time. */
    public static void settle(long millis) {
        // Simulated time goes forward in 30 steps of millis / 30 + 1 ms, so settle(50) moves 60
        // ms; the 5 ms real sleep per step lets the manager's worker threads run.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis / 30 + 1));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Forwards the callbacks the manager relies on during link-up and writes; notifications never
     * pass through it, which is why replies call sdk directly.
     */
    private final class Recorder extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            sdk.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            sdk.onServicesDiscovered(g, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            sdk.onCharacteristicRead(g, c, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            writtenTo.add(c.getUuid());
            // A copy is stored so the record stays fixed even if the characteristic's value array
            // is later changed.
            written.add(c.getValue().clone());
            sdk.onCharacteristicWrite(g, c, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            sdk.onDescriptorWrite(g, d, status);
        }
    }
}
