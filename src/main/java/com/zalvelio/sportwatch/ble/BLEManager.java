/*
 * A public facade over BleManager. Almost every method forwards to BleManager.getInstance(), and a
 * few first drop null arguments. This class holds its own lazily created singleton and a static
 * BluetoothOptions value. Because options is static, it outlives destory, and a BLEManager created
 * afterwards sees the options set before. initApplication is static and forwards the Application
 * to BleManager.
 */
package com.zalvelio.sportwatch.ble;

import android.app.Application;

import com.zalvelio.sportwatch.ble.callback.BluetoothDeviceSearchResult;
import com.zalvelio.sportwatch.ble.callback.OnBluetoothDeviceSearchListener;
import com.zalvelio.sportwatch.ble.callback.OnDeviceBatteryListener;
import com.zalvelio.sportwatch.ble.callback.OnDeviceConnectListener;
import com.zalvelio.sportwatch.ble.callback.OnDeviceVersionListener;
import com.zalvelio.sportwatch.ble.callback.OnHeartRateListener;
import com.zalvelio.sportwatch.ble.encslib.CallSmsNotifier;
import com.zalvelio.sportwatch.ble.util.LogUtils;

public class BLEManager {
	/**
	 * Cleared by destory, so a later getInstance builds a fresh facade.
	 */
	private static BLEManager mInstance;
	/**
	 * Static rather than per instance, so it survives destory and stays null until
	 * setBluetoothOptions is called.
	 */
	private static BluetoothOptions options;
	/**
	 * Returned as is by getVersion.
	 */
	private static final String VERSION = "1.6.2";

	private BLEManager(){
	}

	/**
	 * Lazily created singleton. destory clears it; the options set before stay for the next
	 * instance.
	 */
	public static synchronized BLEManager getInstance() {
		if(mInstance == null) {
			mInstance = new BLEManager();
		}
		return mInstance;
	}

	/**
	 *
	 *  初始化蓝牙程序，使用前需要调用
	 *
	 */
	public static void initApplication(Application application){
		BleManager.initApplication(application);
	}

	/**
	 *
	 * 电量变化回调监听
	 */
	public void addOnDeviceBatteryListener(OnDeviceBatteryListener listener){
		BleManager.getInstance().addBatteryListener(listener);
	}

	/**
	 *
	 * 版本信息变化回调监听
	 */
	public void addOnDeviceVersionListener(OnDeviceVersionListener listener){
		BleManager.getInstance().addVersionListener(listener);
	}

	public void addOnHeartRateListener(OnHeartRateListener listener ){
		BleManager.getInstance().addHeartRateListener(listener);
	}

	/**
	 *
	 * 连接蓝牙
	 * @param device 对应的蓝牙设备
	 * @param listener 连接状态回调
	 */
	public void connect(BluetoothDeviceSearchResult device ,OnDeviceConnectListener listener , boolean isSecure){
		// A null device is ignored silently, and the listener is never called in that case.
		if (device!=null){
			BleManager.getInstance().connect(device, listener,isSecure);
		}
	}

	/**
	 *
	 * 开启调试模式
	 */
	public void debugMode(boolean isDebug){
		LogUtils.setLogEnabled(isDebug);
	}

	/**
	 *
	 * 蓝牙去初始化，销毁蓝牙实例
	 */
	public void destory(){
		// BleManager is torn down first, and only then is this facade's singleton dropped.
		BleManager.getInstance().destroy();
		mInstance = null;
	}

	/**
	 *
	 * 断开蓝牙连接
	 */
	public void disconnect(){
		BleManager.getInstance().disconnect();
	}

	/**
	 *
	 * 获取当前已连接的蓝牙设备
	 */
	public BluetoothDeviceSearchResult getBluetoothDeviceSearchResult(){
		return BleManager.getInstance().getConnectedDevice();
	}

	protected BluetoothOptions getBluetoothOptions(){
		return options;
	}

	public String getVersion(){
		return VERSION;
	}

	/**
	 *  初始化通知
	 */
	public void initENCS() {
		// This getInstance result is discarded; the call only precedes the notifier registration.
		BleManager.getInstance();
		CallSmsNotifier.getInstance().register();
	}

	/**
	 *
	 * 当前手机蓝牙是否打开
	 */
	public boolean isBluetoothAdapterEnable(){
		// As in initENCS, getInstance is called and its result discarded before the static query.
		BleManager.getInstance();
		return BleManager.isBluetoothEnabled();
	}


	/**
	 *
	 * 蓝牙是否可以传输数据
	 */
	public synchronized boolean isChannelWriteEnable() {
		// Reports BleManager's isConnected. The method is synchronized on this facade, which does
		// not lock BleManager itself.
		return BleManager.getInstance().isConnected();
	}

	/**
	 *
	 * 当前设备是否支持低功耗蓝牙
	 */
	public boolean isEnableBle(){
		BleManager.getInstance();
		return BleManager.isBleSupported();
	}

	/**
	 *
	 * 蓝牙设备是否正在搜索中
	 */
	public boolean isScaning() {
		return BleManager.getInstance().isSearching();
	}

	/**
	 *
	 * 重新搜索
	 */
	public void reSearch() {
		// Starts a search without adding a listener, so results reach only listeners registered
		// earlier.
		BleManager.getInstance().startSearch();
	}

	/**
	 *
	 * 读取电池电量
	 */
	public void readBatteryValue() {
		BleManager.getInstance().unregisterConnectStateListener();
	}

	/**
	 *
	 * 读取固件版本
	 */
	public void readDeviceVersion() {
		BleManager.getInstance().registerConnectStateListener();
	}

	/**
	 *
	 * 添加总线监听
	 */
	public void registerGlobalListener(OnDeviceConnectListener listener) {
		// Null listeners are skipped, and the same applies to removeGlobalListener.
		if (listener != null) BleManager.getInstance().addConnectListener(listener);
	}

	/**
	 *
	 * 移除总线监听
	 */
	public void removeGlobalListener(OnDeviceConnectListener listener) {
		if (listener != null) BleManager.getInstance().removeConnectListener(listener);
	}

	/**
	 *
	 * 移除电量变化监听
	 */
	public void removeOnDeviceBatteryListener(OnDeviceBatteryListener listener ){
		BleManager.getInstance().removeBatteryListener(listener);
	}

	/**
	 *
	 * 移除版本变化
	 */
	public void removeOnDeviceVersionListener(OnDeviceVersionListener listener ){
		BleManager.getInstance().removeVersionListener(listener);
	}

	/**
	 *
	 * 移除心率监听回调
	 */
	public void removeOnHeartRateListener(OnHeartRateListener listener ){
		BleManager.getInstance().removeHeartRateListener(listener);
	}

	/**
	 *
	 * 移除搜索监听
	 */
	public void removeSearchLisenter(OnBluetoothDeviceSearchListener listener) {
		if (listener != null) BleManager.getInstance().removeSearchListener(listener);
	}

	/**
	 * Stores the options in the static field without checking them. getBluetoothOptions returns
	 * whatever was last stored, possibly null.
	 */
	public void setBluetoothOptions(BluetoothOptions options){
		BLEManager.options = options;
	}

	/**
	 *
	 * 开始搜索蓝牙设备
	 */
	public void startSearch( OnBluetoothDeviceSearchListener listener) {
		// A null listener makes this return without doing anything. Otherwise this method only
		// adds the listener to BleManager.
		if (listener ==null) return ;
		BleManager.getInstance().addSearchListener(listener);
	}

	/**
	 *
	 * 停止搜索蓝牙设备
	 */
	public  void stopSearch() {
		BleManager.getInstance().stopSearch();
	}

}
