/*
 * Creates SeAppDetail objects and arrays for Android's Parcelable machinery. createFromParcel
 * passes all decoding to the SeAppDetail(Parcel) constructor.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppDetailCreator implements Parcelable.Creator {
    SeAppDetailCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return parseSeAppDetail(parcel);
    }

    /**
     * The raw Creator returns Object, so callers cast the results.
     */
    @Override
    public final Object[] newArray(int size) {
        return newSeAppDetailArray(size);
    }

    public final SeAppDetail parseSeAppDetail(Parcel parcel) {
        return new SeAppDetail(parcel);
    }

    public final SeAppDetail[] newSeAppDetailArray(int size) {
        return new SeAppDetail[size];
    }
}
