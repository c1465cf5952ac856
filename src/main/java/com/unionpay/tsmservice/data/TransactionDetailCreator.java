/*
 * Parcelable.Creator for TransactionDetail: createFromParcel and newArray forward to typed
 * helpers, which construct a TransactionDetail from the Parcel's current position or allocate an
 * empty array.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class TransactionDetailCreator implements Parcelable.Creator {
   TransactionDetailCreator() {
   }

   /**
    * The Parcel is read entirely by TransactionDetail's Parcel constructor, which this method
    * passes through unchanged.
    */
   public final TransactionDetail readTransactionDetail(Parcel source) {
      return new TransactionDetail(source);
   }

   public final TransactionDetail[] newTransactionDetailArray(int size) {
      return new TransactionDetail[size];
   }

   @Override
   public final Object createFromParcel(Parcel source) {
      return this.readTransactionDetail(source);
   }

   @Override
   public final Object[] newArray(int size) {
      return this.newTransactionDetailArray(size);
   }
}
