/*
 * Rebuilds ENCSNotification objects from a Parcel and allocates arrays of them, serving as that
 * class's CREATOR.
 */
package com.zalvelio.sportwatch.ble.encslib.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class NotificationCreator implements
        Parcelable.Creator<ENCSNotification> {
    @Override
    public ENCSNotification createFromParcel(Parcel in) {
        return new ENCSNotification(in);
    }

    @Override
    public ENCSNotification[] newArray(int size) {
        return new ENCSNotification[size];
    }
}
