/*
 * Recreates a WatchTypeHolder by reading the watch code, firmware type and GPS flag in the order
 * WatchTypeHolder.writeToParcel writes them. It also creates arrays of the given size.
 */
package com.zalvelio.sportwatch.ble.action.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class WatchTypeHolderCreator implements Parcelable.Creator {
		@Override
		public Object createFromParcel(Parcel source) {
			WatchTypeHolder watchTypeHolder = new WatchTypeHolder();
			watchTypeHolder.watch = source.readString();
			watchTypeHolder.type = source.readInt();
			watchTypeHolder.gpsOpen = source.readInt()==1;
			return watchTypeHolder;
		}

		@Override
		public Object[] newArray(int size) {
			return new WatchTypeHolder[size];
		}
	
}
