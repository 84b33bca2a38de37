/*
 * Describes the connected watch: its model code string, its firmware type (TYPE_OLD or
 * TYPE_NEW_C), and whether GPS is on, which defaults to true. The class has no Parcel constructor.
 * WatchTypeHolderCreator fills the package-private fields directly instead, in the order
 * writeToParcel writes them.
 */
package com.zalvelio.sportwatch.ble.action.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 手表型号，&固件类型
 */
public class WatchTypeHolder implements Parcelable {

	public static final int TYPE_OLD = 0;
	public static final int TYPE_NEW_C = 1;
	
	public static final String WATCH_S2 = "EZON0001";
	public static final String WATCH_S3 = "EZON0002";
	public static final String WATCH_E1 = "EZON0203";
	
	public static final String WATCH_BAND = "EZON0003";
	public static final String WATCH_G3 = "EZON0202";
	public static final String WATCH_E2 = "EZON0205";
	
	public static final String WATCH_G1 = "EZON0201";
	public static final String WATCH_G2 = "EZON0200";
	
	/**
	 * 手表型号
	 */
	String watch;
	
	/**
	 * 手表固件类型
	 */
	int type;

	boolean gpsOpen = true;

	public String getWatch() {
		return watch;
	}

	public void setWatch(String watch) {
		this.watch = watch;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public boolean isGpsOpen() {
		return gpsOpen;
	}

	public void setGpsOpen(boolean gpsOpen) {
		this.gpsOpen = gpsOpen;
	}

	@Override
	public String toString() {
		// isNewWatch is derived: it is true only when type equals TYPE_NEW_C, and any other value
		// prints false.
		return "WatchTypeHolder [watch=" 
				+ watch 
				+ ", type=" 
				+ type + ", gpsOpen=" 
				+ gpsOpen + ", isNewWatch :" 
				+ (type == TYPE_NEW_C) + "]";
	}


	public static final Creator<WatchTypeHolder> CREATOR = new WatchTypeHolderCreator();
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(watch);
		dest.writeInt(type);
		// The boolean is written as an int, 1 or 0, and the creator turns it back into a boolean
		// by comparing with 1.
		dest.writeInt(gpsOpen?1:0);
	}

}
