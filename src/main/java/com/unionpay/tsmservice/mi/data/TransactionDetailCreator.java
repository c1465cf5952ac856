/*
 * Creates TransactionDetail objects and arrays for Android's Parcelable machinery. Each parcel is
 * passed straight to the TransactionDetail(Parcel) constructor, and nothing is read here.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class TransactionDetailCreator implements Parcelable.Creator {
    TransactionDetailCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return parseTransactionDetail(parcel);
    }

    /**
     * The typed array starts filled with nulls, and the caller fills it.
     */
    @Override
    public final Object[] newArray(int size) {
        return newTransactionDetailArray(size);
    }

    public final TransactionDetail parseTransactionDetail(Parcel parcel) {
        return new TransactionDetail(parcel);
    }

    public final TransactionDetail[] newTransactionDetailArray(int size) {
        return new TransactionDetail[size];
    }
}
