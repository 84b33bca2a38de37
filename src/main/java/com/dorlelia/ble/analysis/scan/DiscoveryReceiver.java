/*
 * Handles Android broadcasts for Bluetooth discovery and classic connection state on behalf of a
 * BluetoothSPP. A found device is kept in spp.foundDevices when its name matches a fixed list, or
 * when it has no name and its address prefix matches. When discovery finishes, the first kept
 * device is connected, or DEVICE_NOTFOUND is reported. On an ACL connection it opens streams over
 * spp.socket and starts the reader and command threads. On disconnection it closes the connection
 * and stops the command thread.
 */
package com.dorlelia.ble.analysis.scan;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * 处理蓝牙搜索与连接状态的广播<br>
 */
final class DiscoveryReceiver extends BroadcastReceiver {

	private BluetoothSPP spp;

	private DiscoveryReceiver(BluetoothSPP spp) {
		this.spp = spp;
	}

	/**
	 * The byte parameter is never read. This constructor only forwards spp to the private one.
	 */
	DiscoveryReceiver(BluetoothSPP spp, byte unused) {
		this(spp);
	}

	public final void onReceive(Context context, Intent intent) {
		String action = intent.getAction();// 得到广播的Action
		if (spp.debugEnabled) {
			Log.e("", "[BluetoothSPP]onReceive=>action=" + action);
		}
		BluetoothDevice device;

		// These action strings are the literal values of BluetoothDevice.ACTION_FOUND and
		// BluetoothAdapter.ACTION_DISCOVERY_FINISHED.
		if ("android.bluetooth.device.action.FOUND".equals(action)) {
			device = (BluetoothDevice) intent
					.getParcelableExtra("android.bluetooth.device.extra.DEVICE");

			Log.e("", "发现蓝牙::" + device.getName()+"::"+device.getAddress());

			if (device.getName() != null) {
				
				if (device.getName().equals("finltop")//只搜素所需要的类
						|| device.getName() == "finltop"
						|| device.getName().equals("FINLTOP")
						|| device.getName() == "FINLTOP"
						|| device.getName().equals("Finltop")
						|| device.getName() == "Finltop"
						|| device.getName().equals("yicheng")
						|| device.getName() == "yicheng"
						|| device.getName().equals("YiCheng")
						|| device.getName() == "YiCheng"
						|| device.getName().equals("finltop_NIBP")
						|| device.getName() == "finltop_NIBP"
						|| device.getName().equals("finltop_Spo2")
						|| device.getName() == "finltop_Spo2"
						|| device.getName().equals("finltop_Scale")
						|| device.getName() == "finltop_Scale"
						|| device.getName().equals("finltop_Ecg")
						|| device.getName() == "finltop_Ecg"
						|| device.getName() == "finltop_URAN"
						|| device.getName().equals("finltop_URAN")
						|| device.getName().equals("finltop_Glu")
						|| device.getName() == "finltop_Glu"
						|| device.getName().equals("BLUESOLEIL E")
						|| device.getName() == "BLUESOLEIL E")
				{
					
					String df = device.getAddress();
					// A listed name is still dropped when the first eight characters of the
					// address, its three leading octets, equal either of the first two prefixes.
					// It is also dropped when they equal the third prefix and the name is exactly
					// finltop. Cancelling discovery on an accepted device ends the scan, and
					// Android then sends DISCOVERY_FINISHED, which is handled below.
					if ((df.substring(0, 8).compareTo("D9:F5:BF") != 0)
							&& (df.substring(0, 8).compareTo("C0:15:83") != 0)
							&& (df.substring(0, 8).compareTo("78:A5:04") != 0 || !device
									.getName().equals("finltop"))) {
						
						// 停止搜索

						if (spp.bluetoothAdapter.isDiscovering()) {
							spp.bluetoothAdapter.cancelDiscovery();
						}


						spp.foundDevices.add(device);
						Log.e("AAAAA", device.getAddress());
					}
				}
			} else {
				String addr = device.getAddress();
				// The && binds before ||, so a null address still reaches addr.startsWith and throws;
				// the address is matched by its three-byte prefix like "00:15:83".
				if (addr != null && addr.startsWith("00:15:83")
						|| addr.startsWith("8C:DE:52")) {
					Log.e("addr", addr);
					spp.foundDevices.add(device);
					// Inside this branch the name is null, so the log gets it as text.
					Log.e("name", String.valueOf(device.getName()));
				}

			}

		} else if ("android.bluetooth.adapter.action.DISCOVERY_FINISHED"
				.equals(action)) {

			// 发现有finltop的设备就进行连接，否则没有finltop的设备
			if(spp.foundDevices.size()!=0)
			{
				// Only the device at index 0 is connected; any later entries are ignored here.
				spp.connectDevice((BluetoothDevice) spp.foundDevices.get(0));
			}else{
				
				spp.exchangeListener.onStateResponed(ExchangeInterface.DEVICE_NOTFOUND);
			}
			
			Log.e("listDAXIAO",
					spp.foundDevices.size() + "");

			// stopScan runs in both branches, after the connect attempt or after the not-found
			// report.
			spp.stopScan();

		} else if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {

			// Streams are opened only when spp.socket has already been set; an ACL event with no
			// socket does nothing.
			if (spp.socket != null) {
				try {
					Log.e("BluetoothDevice.ACTION_ACL_CONNECTED", "2.0蓝牙连接成功");
					spp.outputStream = spp.socket.getOutputStream();

					spp.dataOutput = new DataOutputStream(spp.outputStream);
					// Both streams must exist before ReadLoopThread starts, because it reads
					// spp.dataInput straight away.
					spp.dataInput = new DataInputStream(
							spp.socket.getInputStream());
					if(spp.exchangeListener!=null)
					{
						spp.exchangeListener.onStateResponed(ExchangeInterface.BLUETOOTH_CONNECTED);
					}
					spp.updateConnectState(true);
					spp.connecting = true;
					// The reader and command threads start only after the listener hears
					// BLUETOOTH_CONNECTED and the connection state is updated. An IOException from
					// getOutputStream or getInputStream skips all of these steps.
					new ReadLoopThread(spp).start();
					spp.devThreadStart();
				} catch (IOException e) {
				e.printStackTrace();
				}
			}

		}  else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
			
			Log.e("BluetoothDevice.ACTION_ACL_CONNECTED", "蓝牙断开");
			Log.e("onDeviceDisconnected", "+++++++++++++++设备已经断开");
			// connecting is cleared first. The connection is then closed and the command thread
			// stopped before the listener hears BLUETOOTH_DISCONNECT.
			spp.connecting = false;
			spp.closeConnection();
			spp.devThreadStop();
			spp.exchangeListener.onStateResponed(ExchangeInterface.BLUETOOTH_DISCONNECT);
			
		}
	}
}
