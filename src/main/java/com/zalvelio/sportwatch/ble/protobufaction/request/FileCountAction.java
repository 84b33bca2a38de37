/*
 * Wraps command 40, by which the device reports its file count. The app sends an empty
 * FileCountPush, then parses and logs the device's FileCountPull reply. Instances come only from
 * notifyLoop, and getResult returns null until parseResult has succeeded.
 */
package com.zalvelio.sportwatch.ble.protobufaction.request;

import com.zalvelio.protocbuf.entity.FileCount;
import com.zalvelio.protocbuf.entity.FileCount.FileCountPull;
import com.zalvelio.sportwatch.ble.protobufaction.BaseE2Action;
import com.zalvelio.sportwatch.ble.util.LogUtils;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * 设备主动给app通报文件数量
 */
public final class FileCountAction extends BaseE2Action{
	
	private FileCountPull result;
	
	private FileCountAction(){}
	
	public static FileCountAction notifyLoop(){
		return new FileCountAction();
	}
	
	@Override
	public final void parseResult(byte[] bytes) throws InvalidProtocolBufferException {
		this.result = FileCountPull.parseFrom(bytes);
		LogUtils.logInfo("NewGetFileCount result :" + result);
	}

	@Override
	public final byte[] buildPayload() {
		// No fields are set on the push message, so the payload is just its empty encoding.
		return FileCount.FileCountPush.newBuilder().build().toByteArray();
	}

	@Override
	public final int getCmdId() {
		return 40;
	}

	@Override
	protected final Object getResult() {
		return result;
	}

}
