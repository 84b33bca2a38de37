/*
 * Rebuilds AlarmEntity objects from a Parcel through the protected Parcel constructor and creates
 * AlarmEntity arrays of the requested size.
 */
package com.zalvelio.sportwatch.ble.action.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class AlarmEntityCreator implements Parcelable.Creator {
		@Override
		public Object createFromParcel(Parcel source) {
			return new AlarmEntity(source);
		}

		@Override
		public Object[] newArray(int size) {
			return new AlarmEntity[size];
		}
	
}
