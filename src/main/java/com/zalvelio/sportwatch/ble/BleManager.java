/*
 * A lazily created singleton gives one entry point to the watch's BLE stack and hands each request
 * to one of four components: the connector (connect, send, write, state), the device searcher, the
 * Bluetooth-enable helper, and the transport (actions and incoming data). initApplication must run
 * before getInstance, because it stores the Application and builds the main-thread Handler that
 * later lookups and posts use. Battery, version and heart-rate listeners are kept in three
 * synchronized lists here, and heart-rate updates are posted to the main looper. destroy tears the
 * components down in a fixed order and drops the instance, so the next getInstance builds a fresh
 * set.
 */
package com.zalvelio.sportwatch.ble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.zalvelio.sportwatch.ble.action.BleAction;
import com.zalvelio.sportwatch.ble.callback.BluetoothDeviceSearchResult;
import com.zalvelio.sportwatch.ble.callback.OnBluetoothDeviceSearchListener;
import com.zalvelio.sportwatch.ble.callback.OnDeviceBatteryListener;
import com.zalvelio.sportwatch.ble.callback.OnDeviceConnectListener;
import com.zalvelio.sportwatch.ble.callback.OnDeviceVersionListener;
import com.zalvelio.sportwatch.ble.callback.OnHeartRateListener;
import com.zalvelio.sportwatch.ble.encslib.CallSmsNotifier;
import com.zalvelio.sportwatch.ble.gatt.GattUuids;
import com.zalvelio.sportwatch.ble.listener.OnSwitchListener;
import com.zalvelio.sportwatch.ble.util.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Process-wide BLE facade. It owns the connector, searcher, enable helper and transport until
 * destroy() clears the singleton.
 */
public final class BleManager {
    /**
     * Stays null until initApplication runs, and getInstance throws while it is null.
     */
    private static Application application;
    /**
     * Bound to the main looper; notifyHeartRate and disconnect post to it, so they also depend on
     * initApplication having run.
     */
    static Handler mainHandler;
    private static BleManager instance;
    /**
     * Left null until the first getExecutor call creates a cached pool.
     */
    private ExecutorService executor;
    /**
     * Passed to connector.setVersionCallback by registerConnectStateListener; the BatteryNotifier
     * below goes to setBatteryCallback instead.
     */
    private BluetoothLeConnector.ValueCallback connectListener = new VersionNotifier(this);
    private BluetoothLeConnector.ValueCallback connectStateListener = new BatteryNotifier(this);
    /**
     * Single calls such as add, remove and contains lock the list, but any code that iterates
     * these lists must hold the list's own lock while it does.
     */
    List<OnDeviceBatteryListener> batteryListeners = Collections.synchronizedList(new ArrayList<>());
    List<OnDeviceVersionListener> versionListeners = Collections.synchronizedList(new ArrayList<>());
    List<OnHeartRateListener> heartRateListeners = Collections.synchronizedList(new ArrayList<>());
    /**
     * destroy sets this to null, and of the methods here only removeConnectListener checks for
     * that; after destroy, use a new manager from getInstance rather than an old reference.
     */
    BluetoothLeConnector connector;
    private DeviceSearcher searchManager;
    private BluetoothEnableHelper activityHelper;
    private BleTransport dataHelper;


    /**
     * Private, so getInstance is the only way in, and each new manager gets freshly built
     * components.
     */
    private BleManager() {
        connector = new BluetoothLeConnector();
        searchManager = new DeviceSearcher();
        activityHelper = new BluetoothEnableHelper();
        dataHelper = new BleTransport();
        // Reads options from a separate BLEManager singleton; if it returns null, the transport
        // and searcher keep their defaults.
        BluetoothOptions options = BLEManager.getInstance().getBluetoothOptions();
        if (options != null) {
            if (dataHelper != null)
                dataHelper.setOptions(options);

            if (searchManager != null)
                searchManager.setSignValidValue(options.getSignValidValue());
        }
    }

    /**
     * Static synchronized locks the class, so two threads calling this at once still get the same
     * manager.
     */
    public static synchronized BleManager getInstance() {
        // initApplication must run first, since mainHandler and every system-service lookup depend
        // on the Application.
        if (application == null) {
            throw new RuntimeException("need call initApplication");
        }

        if (instance == null) {
            instance = new BleManager();
        }

        return instance;
    }

    /**
     * Not synchronized and not guarded, so calling it again replaces both the Application and the
     * Handler; getMainLooper lets it be called from any thread.
     */
    public static void initApplication(Application application) {
        BleManager.application = application;
        mainHandler = new Handler(application.getMainLooper());
    }

    public static Application getApplication() {
        return application;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static boolean isBleSupported() {
        return getApplication().getPackageManager().hasSystemFeature("android.hardware.bluetooth_le");
    }

    public static boolean isBluetoothEnabled() {
        BluetoothManager bluetoothManager =
                (BluetoothManager) getApplication().getSystemService(Context.BLUETOOTH_SERVICE);

        // getAdapter returns null on hardware without Bluetooth, which is reported here as not
        // enabled.
        BluetoothAdapter adapter = bluetoothManager.getAdapter();

        return adapter != null && adapter.isEnabled();
    }

    /**
     * Returns -1 for null, empty or non-numeric text; for example "85" gives 85 and "abc" gives
     * -1.
     */
    static int parseIntOrDefault(String value) {
        // -1 is the sentinel for anything unparsable; "2147483648" overflows int, so parseInt
        // throws and the result stays -1.
        int defaultValue = -1;

        try {
            if (!TextUtils.isEmpty(value))
                defaultValue = Integer.parseInt(value);
        } catch (Exception e) {
        }

        return defaultValue;
    }

    // 请求打开蓝牙，结果通过 listener 回调
    protected final void requestEnableBluetooth(OnSwitchListener listener) {
        activityHelper.startEnableActivity(listener);
    }

    /**
     * Delivery happens on the main looper, not on the thread that parsed the value.
     */
    protected final void notifyHeartRate(BluetoothDeviceSearchResult result, int heartrate) {
        mainHandler.post(new HeartRateRunnable(this, result, heartrate));
    }

    protected final void connect(BluetoothDeviceSearchResult result, OnDeviceConnectListener listener) {
        // The short overload always passes false for isAudioLinkEstablished.
        connect(result, listener, false);
    }

    public final void connect(BluetoothDeviceSearchResult result, OnDeviceConnectListener listener, boolean isAudioLinkEstablished) {
        // The caller's listener is wrapped together with this manager before the connector sees
        // it, so the wrapper sits between connector events and the listener.
        connector.connect(result, new ConnectListenerWrapper(this, listener), isAudioLinkEstablished);
    }

    public final void addSearchListener(OnBluetoothDeviceSearchListener listener) {
        LogUtils.printInfo("startSearch...");
        searchManager.addSearchListener(listener);
    }

    public final void removeSearchListener(OnBluetoothDeviceSearchListener listener) {
        searchManager.removeSearchListener(listener);
    }

    public final void addConnectListener(OnDeviceConnectListener listener) {
        connector.addConnectListener(listener);
    }

    public final void removeConnectListener(OnDeviceConnectListener listener) {
        if (connector != null)
            connector.removeConnectListener(listener);
    }

    /**
     * Contains-then-add is two calls, not one atomic step, so concurrent adds of the same listener
     * can still duplicate it.
     */
    protected final void addBatteryListener(OnDeviceBatteryListener listener) {
        if (!batteryListeners.contains(listener))
            batteryListeners.add(listener);
    }

    protected final void removeBatteryListener(OnDeviceBatteryListener listener) {
        // remove(Object) drops only the first match, so if a concurrent add slipped in a
        // duplicate, one copy stays registered.
        if (batteryListeners.contains(listener))
            batteryListeners.remove(listener);
    }

    protected final void addVersionListener(OnDeviceVersionListener listener) {

        if (!versionListeners.contains(listener))
            versionListeners.add(listener);
    }

    protected final void removeVersionListener(OnDeviceVersionListener listener) {
        if (versionListeners.contains(listener))
            versionListeners.remove(listener);
    }

    protected final void addHeartRateListener(OnHeartRateListener listener) {
        if (!heartRateListeners.contains(listener))
            heartRateListeners.add(listener);
    }

    protected final void removeHeartRateListener(OnHeartRateListener listener) {
        if (heartRateListeners.contains(listener))
            heartRateListeners.remove(listener);
    }

    public final void sendData(byte[] data) {
        // send goes to connector.send, a different connector path from write()/writeData, which
        // use connector.write.
        connector.send(data);
    }

    protected final void writeData(byte[] value) {
        connector.write(value);
    }

    protected final <T> boolean executeAction(BleAction<T> action) {
        // The boolean comes straight from the transport's execute, so its meaning is whatever the
        // transport returns.
        return dataHelper.execute(action);
    }

    public final <T> boolean submit(BleAction<T> action) {
        // Public entry point that does the same as the protected executeAction.
        return executeAction(action);
    }

    // ENCS packets (CallSmsNotifier); watch requests go through sendData
    public final void write(byte[] value) {
        writeData(value);
    }

    protected final BluetoothEnableHelper getActivityHelper() {
        return activityHelper;
    }

    public final void startSearch() {
        searchManager.startSearch();
    }

    public final void stopSearch() {
        searchManager.stopSearch();
    }

    public final boolean isSearching() {
        return searchManager.isSearching();
    }

    // 断开设备连接
    public final void disconnect() {
        LogUtils.printError("ble disconnect");
        // The disconnect runs 300 ms later on the main thread through ConnectStateRunnable, so
        // isConnected() can still report true right after this call.
        mainHandler.postDelayed(new ConnectStateRunnable(this), 300L);
    }

    // 是否连接了设备
    public final synchronized boolean isConnected() {
        return connector.isConnected();
    }

    public final BluetoothDeviceSearchResult getConnectedDevice() {
        return connector.getConnectedDevice();
    }

    public final BluetoothDeviceSearchResult getSearchResult() {
        // Alias of getConnectedDevice; both read the connector's current device.
        return getConnectedDevice();
    }

    // the firmware revision last read from the watch, null before the first read
    public final String getFirmwareVersion() {
        // The map is keyed by the UUID's string form, so the lookup has to use toString() rather
        // than the UUID object.
        return connector.serviceValueMaps.get(GattUuids.FIRMWARE_VERSION.toString());
    }

    protected final String getDeviceName() {
        return connector.getDeviceName();
    }

    protected final void registerConnectStateListener() {
        connector.setVersionCallback(connectListener);
    }

    /**
     * Despite the name, this registers the battery callback; nothing here clears the version
     * callback.
     */
    protected final void unregisterConnectStateListener() {
        connector.setBatteryCallback(connectStateListener);
    }

    /**
     * Instance-level synchronized, so incoming packets are handed to the transport one at a time
     * and never at the same moment as isConnected runs.
     */
    protected final synchronized void processData(byte[] data) {
        dataHelper.processData(data);
    }

    public final ExecutorService getExecutor() {
        // Builds a new pool after destroy() has shut the old one down, so getExecutor stays
        // usable.
        if (executor == null || executor.isShutdown())
            executor = Executors.newCachedThreadPool();

        return executor;
    }

    public final void destroy() {
        // The call notifier is released before the components, then the transport, the connector
        // and the searcher are each destroyed and set to null in that order.
        CallSmsNotifier.release();
        LogUtils.printInfo("BleManager destory");

        if (dataHelper != null) {
            dataHelper.destroy();
            dataHelper = null;
        }

        if (connector != null) {
            connector.destroy();
            connector = null;
        }

        if (searchManager != null) {
            searchManager.destroy();
            searchManager = null;
        }

        if (executor != null)
            executor.shutdownNow();

        // Only message code 0 is removed; posted Runnables such as the delayed disconnect stay
        // queued.
        if (mainHandler != null)
            mainHandler.removeMessages(0);

        // After this, getInstance() builds a new manager with new components.
        instance = null;
    }
}
