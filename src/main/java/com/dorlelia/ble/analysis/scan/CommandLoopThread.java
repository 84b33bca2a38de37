/*
 * Runs the polling loop that drives a Bluetooth serial exchange one step at a time. While
 * spp.threadRunning is true, it reads spp.protocolState, reports a status code to
 * spp.exchangeListener, waits about one second and resends that step's command. It repeats until a
 * flag on spp shows the step is done. The step number and the flags are shared BluetoothSPP
 * fields, so other code moves the loop forward by changing them. This thread itself writes only
 * dataReceived.
 */
package com.dorlelia.ble.analysis.scan;

import android.util.Log;

import java.io.IOException;

/**
 * 数据交互的线程<br>
 */
final class CommandLoopThread extends Thread {

	private BluetoothSPP spp;

	CommandLoopThread(BluetoothSPP spp) {
		this.spp = spp;
	}
//全部交互的操作在这里
	public final void run() {
		// The flag is checked again inside each case, after callbacks and before sends, so a stop
		// request ends the loop without one more command going out.
		while (spp.threadRunning) {
			switch (spp.protocolState) {
			case 0://查询设备阶段
				// Cleared on every pass of step 0, so step 4 sends its data request when the
				// exchange reaches it.
				spp.dataReceived = false;
				spp.exchangeListener.onStateResponed(ExchangeInterface.DEVICE_SEARCHING);
				if (!spp.threadRunning) {
					break;
				}
				spp.sleepMillis(1000);
				// The state is read again after the sleep because another thread may have advanced
				// it in the meantime. The step-0 command is then not sent.
				if (spp.protocolState == 0) {
					if ((spp.threadRunning) && (!spp.deviceIdentified)) {
						try {
							// buildCommand receives the current step number, so the packet matches
							// the state.
							spp.sendPacket(spp
									.buildCommand(spp.protocolState));
						} catch (IOException e) {
							e.printStackTrace();
						}
						Log.e("devThread", "发送广播命令");
						
					}
				}
				break;
			case 1://请求工作模式
				spp.exchangeListener.onStateResponed(ExchangeInterface.DEVICE_GET_WORKMODE);
				if (!spp.threadRunning) {
					break;
				}
				spp.sleepMillis(1000);
				// Once ecgStarted is set, the work-mode query stops repeating.
				if ((!spp.ecgStarted)
						&& (spp.protocolState == 1)
						&& (spp.threadRunning)) {
					Log.e("devThread",
							"发送工作模式查询命令");
					

					try {
						spp.sendPacket(spp
								.buildCommand(spp.protocolState));
					} catch (IOException e) {
					e.printStackTrace();
					}
				}
				break;
			case 2://请求全部配置
				Log.e("devThread", "发送数据查询命令");
				if (!spp.threadRunning) {
					break;
				}
				spp.exchangeListener.onStateResponed(ExchangeInterface.DATA_GET);
				spp.sleepMillis(1000L);
				// Repeats every second until monitorStarted is set.
				if (!spp.monitorStarted
						&& spp.threadRunning) {
				try {
					spp.sendPacket(spp
							.buildCommand(spp.protocolState));
				} catch (IOException e) {
				e.printStackTrace();
				}
				}
				break;
			case 3://如果是体脂,向其发送用户信息
				if (!spp.threadRunning) {
					break;
				}
				spp.sleepMillis(1000);
				// The user info is resent each second until bodyInfoAcked is set. With a null
				// userInfo nothing is sent for that pass.
				if (!spp.bodyInfoAcked) {
					Log.e("devThread", "向体脂称发送用户信息");
					if (spp.userInfo == null) {
						if (spp.userInfo != null && spp.threadRunning) {
							try {
								spp.sendPacket(spp
										.sendUserInfo(spp.userInfo));
							} catch (IOException e) {
				e.printStackTrace();
				}
						}
						break;
					}
					try {
						spp.sendPacket(spp
								.sendUserInfo(spp.userInfo));
					} catch (IOException e) {
					e.printStackTrace();
					}
				}
				break;
			case 4://向设备请求数据
				Log.e("devThread", "发送FE命令");
				if (!spp.threadRunning) {
					break;
				}
				// protocolState is tested before and after the one-second wait, so a state change
				// during the wait skips the request.
				if (spp.protocolState != 4){
				}else{
					spp.sleepMillis(1000);
					if (spp.protocolState != 4) {
					}else{
						if (!spp.threadRunning) {
							break;
						}
						if (!spp.dataReceived) {
							try {
								spp.sendPacket(spp.buildCommand(spp.protocolState));
							} catch (IOException e) {
								e.printStackTrace();
							}

							// For mDevType 3 the request goes out once: dataReceived is set and
							// devThreadStop is called.
							if (BluetoothSPP.mDevType == 3) {
								spp.dataReceived = true;
								spp.devThreadStop();
							}
						}
					}
				}
				
				// Reported on every pass through step 4, even when the request was skipped, unless
				// a threadRunning check broke out first.
				spp.exchangeListener
						.onStateResponed(ExchangeInterface.DATA_GET_READY);
				break;
			}
		}
	}
}
