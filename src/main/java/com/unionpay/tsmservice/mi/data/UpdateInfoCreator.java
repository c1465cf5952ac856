/*
 * Creates UpdateInfo objects and arrays for Android's Parcelable machinery. createFromParcel
 * passes all decoding to the UpdateInfo(Parcel) constructor.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class UpdateInfoCreator implements Parcelable.Creator {
    UpdateInfoCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return parseUpdateInfo(parcel);
    }

    /**
     * The raw Creator returns Object, so callers cast the results.
     */
    @Override
    public final Object[] newArray(int size) {
        return newUpdateInfoArray(size);
    }

    public final UpdateInfo parseUpdateInfo(Parcel parcel) {
        return new UpdateInfo(parcel);
    }

    public final UpdateInfo[] newUpdateInfoArray(int size) {
        return new UpdateInfo[size];
    }
}
