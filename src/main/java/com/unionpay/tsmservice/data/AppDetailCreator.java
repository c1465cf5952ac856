/*
 * Parcelable.Creator that rebuilds AppDetail objects from a Parcel; the two framework callbacks
 * forward to typed helpers, which call AppDetail's Parcel constructor or allocate an empty array.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AppDetailCreator implements Parcelable.Creator {
   AppDetailCreator() {
   }

   public final AppDetail readAppDetail(Parcel source) {
      return new AppDetail(source);
   }

   /**
    * The returned array has size slots, all null, for the framework to fill.
    */
   public final AppDetail[] newAppDetailArray(int size) {
      return new AppDetail[size];
   }

   @Override
   public final Object createFromParcel(Parcel source) {
      return this.readAppDetail(source);
   }

   @Override
   public final Object[] newArray(int size) {
      return this.newAppDetailArray(size);
   }
}
