/*
 * Holds one link at a time. connect opens GATT with a BleGattCallback, and main-thread messages
 * then drive discovery and setup. After setup, continueConnect marks the link up, reports 0 and
 * reads firmware version and battery. reset closes everything and reports -1. Every GATT step
 * (descriptor write, read, write piece) is a Runnable in one queue. Only the head runs; its
 * completion callback, a refusal to start or a 1-second watchdog calls nextOperation, which drops
 * it and starts the next.
 */
package com.zalvelio.sportwatch.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zalvelio.sportwatch.ble.action.BleAction;
import com.zalvelio.sportwatch.ble.action.handshake.WatchTypeInfo;
import com.zalvelio.sportwatch.ble.callback.BluetoothDeviceSearchResult;
import com.zalvelio.sportwatch.ble.callback.OnDeviceConnectListener;
import com.zalvelio.sportwatch.ble.gatt.GattUuids;
import com.zalvelio.sportwatch.ble.protobufaction.DeviceInfoAction;
import com.zalvelio.sportwatch.ble.util.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs the GATT connection to one watch: connect, discover services, enable notifications, work
 * out the real model (E2 DeviceInfo or the older watch type, up to 3 retries), then report 0 to the
 * caller and the global listeners; any loss of the link reports -1. GATT reads and writes go
 * through one queue, one at a time, each written value in pieces of at most 20 bytes.
 */
final class BluetoothLeConnector {

    interface ValueCallback {
        void onValue(String value);
    }

    /**
     * Static and replaced by each new connector. closeGatt clears all of its messages, including
     * ones meant for the link being closed.
     */
    static Handler stateHandler;
    /**
     * StateHandler and resetConnection act on this instance. It is set by the constructor and by
     * connect, and cleared only by destroy of the same instance.
     */
    private static BluetoothLeConnector current;

    final Map<String, String> serviceValueMaps = new ConcurrentHashMap<>();
    BluetoothGattCharacteristic notifyCharacteristic;
    BluetoothDeviceSearchResult device;
    /**
     * Reset to 0 on every connect and once the real type is resolved.
     */
    int retryCount;
    final List<byte[]> packetBuffer = new ArrayList<>();
    // ENCS data source: the watch reads the notification attributes from it
    BluetoothGattCharacteristic packetReceiver;

    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic writeCharacteristic;
    private BluetoothGattCharacteristic notificationSource;
    private OnDeviceConnectListener connectListener;
    private final List<OnDeviceConnectListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean connected;
    private ValueCallback versionCallback;
    private ValueCallback batteryCallback;
    private final Handler packetHandler;
    /**
     * The head is the operation in flight. It stays in the list until nextOperation removes it.
     */
    private final LinkedList<Runnable> operations = new LinkedList<>();

    BluetoothLeConnector() {
        current = this;
        stateHandler = new StateHandler(Looper.getMainLooper());
        packetHandler = new PacketHandler(this, Looper.getMainLooper());
    }

    /**
     * Message 0: link up, discover services; 2: services found, enable notifications; 3: a GATT
     * operation got no answer in time, go on with the next.
     */
    private static final class StateHandler extends Handler {
        StateHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            BluetoothLeConnector connector = current;
            if (connector == null) return;
            if (msg.what == 0) {
                connector.discoverServices();
            } else if (msg.what == 2) {
                connector.onServicesFound();
            } else if (msg.what == 3) {
                connector.nextOperation();
            }
        }
    }

    static void resetConnection() {
        BluetoothLeConnector connector = current;
        if (connector != null) connector.reset();
    }

    // isAudioLinkEstablished: kept from the public call; the GATT link does not depend on it
    synchronized void connect(BluetoothDeviceSearchResult result, OnDeviceConnectListener listener, boolean isAudioLinkEstablished) {
        // closeGatt runs first, so a previous link and its queued operations are dropped before
        // the new one opens.
        current = this;
        closeGatt();
        device = result;
        connectListener = listener;
        connected = false;
        retryCount = 0;
        // autoConnect is false: a direct connection attempt to this one watch.
        gatt = result.getDevice().connectGatt(BleManager.getApplication(), false, new BleGattCallback(this));
        // If no GATT object is returned, reset reports -1 to the listener just stored.
        if (gatt == null) reset();
    }

    void addConnectListener(OnDeviceConnectListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    void removeConnectListener(OnDeviceConnectListener listener) {
        listeners.remove(listener);
    }

    // commands and data files, on the data channel
    void send(byte[] data) {
        // The data is dropped quietly while no write characteristic is known, that is before
        // services are found or after a reset.
        enqueueWrite(writeCharacteristic, data);
    }

    // ENCS notification source packets
    void write(byte[] data) {
        // Stays null when the watch has no ENCS service, so these packets are then dropped.
        enqueueWrite(notificationSource, data);
    }

    boolean isConnected() {
        return connected;
    }

    BluetoothDeviceSearchResult getConnectedDevice() {
        return device;
    }

    String getDeviceName() {
        return device == null ? null : device.getName();
    }

    void setVersionCallback(ValueCallback callback) {
        versionCallback = callback;
        // When not yet connected, the read happens in continueConnect; setting the callback alone
        // triggers nothing more.
        if (connected) readCharacteristic(GattUuids.DEVICE_INFO_SERVICE, GattUuids.FIRMWARE_VERSION);
    }

    void setBatteryCallback(ValueCallback callback) {
        batteryCallback = callback;
        if (connected) readCharacteristic(GattUuids.BATTERY_SERVICE, GattUuids.BATTERY_LEVEL);
    }

    void disconnect() {
        BluetoothGatt link = gatt;
        // reset follows at once and closes the GATT object, so the -1 report does not wait for the
        // disconnect callback.
        if (link != null) link.disconnect();
        reset();
    }

    // tears down quietly: the manager that would deliver the results is going away
    void destroy() {
        // Clearing the connect listener and the global listeners before disconnect is what leaves
        // reset with no one to report -1 to.
        onConnectFinished();
        listeners.clear();
        disconnect();
        packetHandler.removeCallbacksAndMessages(null);
        if (current == this) current = null;
    }

    // the caller's connect listener has had its answer
    synchronized void onConnectFinished() {
        connectListener = null;
    }

    void onVersionRead(String version) {
        if (versionCallback != null) versionCallback.onValue(version);
    }

    void onBatteryRead(String battery) {
        if (batteryCallback != null) batteryCallback.onValue(battery);
    }

    void handleCharacteristicRead(BluetoothGattCharacteristic characteristic) {
        // Only advances the queue, so the next queued read or write can start.
        nextOperation();
    }

    void handleCharacteristicChanged(BluetoothGattCharacteristic characteristic) {
        UUID uuid = characteristic.getUuid();
        byte[] value = characteristic.getValue();
        if (value == null) return;
        if (GattUuids.ENCS_CONTROL_POINT.equals(uuid)) {
            // Control-point packets go to the packet handler as message 0 and are handled on the
            // main thread.
            packetHandler.obtainMessage(0, value).sendToTarget();
        } else if (GattUuids.HEART_RATE_MEASUREMENT.equals(uuid) && value.length > 1) {
            // flags bit 0: the rate is a 16-bit value (little-endian) instead of one byte
            int heartRate = (value[0] & 1) != 0 && value.length > 2
                    ? (value[1] & 0xFF) | (value[2] & 0xFF) << 8 : value[1] & 0xFF;
            BleManager.getInstance().notifyHeartRate(device, heartRate);
        }
    }

    void onWriteSuccess() {
        nextOperation();
    }

    void onDescriptorWritten(BluetoothGattCharacteristic characteristic) {
        nextOperation();
    }

    void onRealTypeResolved() {
        retryCount = 0;
        LogUtils.logInfo("device realType :" + device.getRealType());
    }

    void continueConnect() {
        OnDeviceConnectListener listener;
        synchronized (this) {
            // A null link means reset already ran, so a late setup step is ignored and reports
            // nothing.
            if (gatt == null) return;
            connected = true;
            listener = connectListener;
        }
        // The connect listener is called outside the lock. It stays set until onConnectFinished,
        // so a later reset also reports -1 to it.
        if (listener != null) listener.onConnect(0, device);
        notifyListeners(0);
        // Both reads are queued behind any pending operations; a missing service just skips its
        // read.
        readCharacteristic(GattUuids.DEVICE_INFO_SERVICE, GattUuids.FIRMWARE_VERSION);
        readCharacteristic(GattUuids.BATTERY_SERVICE, GattUuids.BATTERY_LEVEL);
    }

    void requestDeviceType() {
        BleAction action;
        if (device.isE2Protocol()) {
            action = DeviceInfoAction.create(false);
            // Only the part of the name before the first "_" is passed, for example "ABC" from
            // "ABC_12"; a name with no "_" is passed whole.
            action.setCallback(new DeviceInfoCallback(this, device.getName().split("_")[0]));
        } else {
            action = new WatchTypeInfo();
            action.setCallback(new DeviceTypeCallback(this));
        }
        BleManager.getInstance().submit(action);
    }

    // the attribute reply to the watch's ENCS request
    void handlePacket(byte[] data, BluetoothGattCharacteristic receiver) {
        // Goes through the same queue as other writes, split into pieces of at most 20 bytes.
        enqueueWrite(receiver, data);
    }

    private synchronized void discoverServices() {
        // If discovery cannot start, the link is treated as lost.
        if (gatt != null && !gatt.discoverServices()) reset();
    }

    private synchronized void onServicesFound() {
        if (gatt == null) return;
        BluetoothGattService data = gatt.getService(GattUuids.DATA_SERVICE);
        // The data service and both of its characteristics are required; the ENCS and heart-rate
        // services below are optional.
        if (data == null || data.getCharacteristic(GattUuids.DATA_WRITE) == null
                || data.getCharacteristic(GattUuids.DATA_NOTIFY) == null) {
            LogUtils.logError("watch data service not found");
            reset();
            return;
        }
        writeCharacteristic = data.getCharacteristic(GattUuids.DATA_WRITE);
        notifyCharacteristic = data.getCharacteristic(GattUuids.DATA_NOTIFY);
        enableNotification(notifyCharacteristic);
        BluetoothGattService encs = gatt.getService(GattUuids.ENCS_SERVICE);
        if (encs != null) {
            notificationSource = encs.getCharacteristic(GattUuids.ENCS_NOTIFICATION_SOURCE);
            packetReceiver = encs.getCharacteristic(GattUuids.ENCS_DATA_SOURCE);
            enableNotification(encs.getCharacteristic(GattUuids.ENCS_CONTROL_POINT));
        }
        BluetoothGattService heartRate = gatt.getService(GattUuids.HEART_RATE_SERVICE);
        if (heartRate != null) {
            enableNotification(heartRate.getCharacteristic(GattUuids.HEART_RATE_MEASUREMENT));
        }
        // This marker runs only after the notification set-ups queued above have finished or timed
        // out. It has no GATT callback of its own, so it calls nextOperation itself before asking
        // for the type; without that the queue would wait for the 1-second watchdog.
        enqueue(new Runnable() {
            @Override
            public void run() {
                nextOperation();
                requestDeviceType();
            }
        });
    }

    private void reset() {
        OnDeviceConnectListener listener;
        boolean wasConnected;
        synchronized (this) {
            listener = connectListener;
            wasConnected = connected;
            connected = false;
            // closeGatt runs under the lock, and the listeners are called after it is released.
            closeGatt();
        }
        if (listener != null) listener.onConnect(-1, device);
        // The global listeners hear -1 only if the link was up or a connect was still waiting for
        // its answer; resetting an idle connector reports nothing.
        if (listener != null || wasConnected) notifyListeners(-1);
    }

    private synchronized void closeGatt() {
        operations.clear();
        // Removes the watchdog and any pending discovery or setup message, so none of them acts on
        // the link being closed.
        stateHandler.removeCallbacksAndMessages(null);
        packetBuffer.clear();
        // notifyCharacteristic stays: a notification still on its way is compared with it
        writeCharacteristic = null;
        notificationSource = null;
        packetReceiver = null;
        if (gatt != null) {
            gatt.close();
            gatt = null;
        }
    }

    private void notifyListeners(final int code) {
        // The device is read now, so the report names this watch even if connect replaces the
        // device before the post runs.
        final BluetoothDeviceSearchResult result = device;
        BleManager.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                for (OnDeviceConnectListener listener : listeners) {
                    listener.onConnect(code, result);
                }
            }
        });
    }

    private void enableNotification(final BluetoothGattCharacteristic characteristic) {
        if (characteristic == null) return;
        enqueue(new Runnable() {
            @Override
            public void run() {
                // Enabling notification here covers only the phone side; writing the client-config
                // descriptor below turns them on at the watch.
                gatt.setCharacteristicNotification(characteristic, true);
                BluetoothGattDescriptor descriptor = characteristic.getDescriptor(GattUuids.CLIENT_CONFIG);
                if (descriptor == null) {
                    // Without the descriptor, or when the write is refused, the queue moves on at
                    // once instead of waiting for a callback that will not come.
                    nextOperation();
                    return;
                }
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                if (!gatt.writeDescriptor(descriptor)) nextOperation();
            }
        });
    }

    private void readCharacteristic(final UUID service, final UUID uuid) {
        enqueue(new Runnable() {
            @Override
            public void run() {
                BluetoothGattService gattService = gatt.getService(service);
                BluetoothGattCharacteristic characteristic = gattService == null ? null : gattService.getCharacteristic(uuid);
                // A missing service, a missing characteristic or a refused read each skip straight
                // to the next operation.
                if (characteristic == null || !gatt.readCharacteristic(characteristic)) nextOperation();
            }
        });
    }

    private void enqueueWrite(final BluetoothGattCharacteristic characteristic, byte[] data) {
        if (characteristic == null || data == null) return;
        // For 45 bytes this queues three writes of 20, 20 and 5 bytes. Each is its own operation,
        // so setValue for a piece waits until the previous write is confirmed. Empty data queues
        // nothing.
        for (int i = 0; i < data.length; i += 20) {
            final byte[] piece = Arrays.copyOfRange(data, i, Math.min(data.length, i + 20));
            enqueue(new Runnable() {
                @Override
                public void run() {
                    characteristic.setValue(piece);
                    if (!gatt.writeCharacteristic(characteristic)) nextOperation();
                }
            });
        }
    }

    private synchronized void enqueue(Runnable operation) {
        // Operations are dropped while there is no link.
        if (gatt == null) return;
        operations.add(operation);
        // A size of 1 means the queue was idle, so this operation starts now; otherwise the
        // running one's completion will reach it.
        if (operations.size() == 1) runOperation();
    }

    // the running operation is done (or got no answer): drop it and start the next
    private synchronized void nextOperation() {
        // Cancels the watchdog of the finished operation before the next one arms its own.
        stateHandler.removeMessages(3);
        if (!operations.isEmpty()) operations.removeFirst();
        runOperation();
    }

    private synchronized void runOperation() {
        if (operations.isEmpty() || gatt == null) return;
        // Armed before run: run may call nextOperation synchronously, which removes this message
        // and arms one for the next operation. Arming after run would leave an extra watchdog
        // behind.
        stateHandler.sendEmptyMessageDelayed(3, 1000L);
        operations.getFirst().run();
    }
}
