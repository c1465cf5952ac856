/*
 * Creates NinePatchInfo objects and arrays for Android's Parcelable machinery. createFromParcel
 * passes all decoding to the NinePatchInfo(Parcel) constructor.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class NinePatchInfoCreator implements Parcelable.Creator {
    NinePatchInfoCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return parseNinePatchInfo(parcel);
    }

    /**
     * The typed array starts filled with nulls, and the caller fills it.
     */
    @Override
    public final Object[] newArray(int size) {
        return newNinePatchInfoArray(size);
    }

    public final NinePatchInfo parseNinePatchInfo(Parcel parcel) {
        return new NinePatchInfo(parcel);
    }

    public final NinePatchInfo[] newNinePatchInfoArray(int size) {
        return new NinePatchInfo[size];
    }
}
