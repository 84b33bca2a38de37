/*
 * Reads the socket one unsigned byte at a time and passes each byte to spp.AddRecDatas while
 * spp.searchEnabled holds. Any exception ends the loop.
 */
package com.dorlelia.ble.analysis.scan;

/**
 * 数据读取线程<br>
 */
final class ReadLoopThread extends Thread {

	private BluetoothSPP spp;

	public ReadLoopThread(BluetoothSPP spp) {
		this.spp = spp;
	}

	public final void run() {
		while (spp.searchEnabled) {
			try {
				int readedData = spp.dataInput.readUnsignedByte();
				spp.AddRecDatas(readedData);
			} catch (Exception e) {
				break;
			}
		}
	}

}
