/*
 * Rebuilds ANCSEntity objects from a Parcel and allocates arrays of them, serving as that class's
 * CREATOR.
 */
package com.zalvelio.sportwatch.ble.protobufaction;

import android.os.Parcel;
import android.os.Parcelable;

final class AncsEntityCreator implements
        Parcelable.Creator<ANCSEntity> {
    @Override
    public ANCSEntity createFromParcel(Parcel in) {
        return new ANCSEntity(in);
    }

    @Override
    public ANCSEntity[] newArray(int size) {
        return new ANCSEntity[size];
    }
}
