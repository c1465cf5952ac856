/*
 * Parcelable.Creator that unmarshals NinePatchInfo: the generic framework callbacks return the
 * results of typed helpers that call NinePatchInfo's Parcel constructor or allocate an array.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class NinePatchInfoCreator implements Parcelable.Creator {
   NinePatchInfoCreator() {
   }

   public final NinePatchInfo readNinePatchInfo(Parcel source) {
      return new NinePatchInfo(source);
   }

   /**
    * Each slot of the new array starts as null.
    */
   public final NinePatchInfo[] newNinePatchInfoArray(int size) {
      return new NinePatchInfo[size];
   }

   @Override
   public final Object createFromParcel(Parcel source) {
      return this.readNinePatchInfo(source);
   }

   @Override
   public final Object[] newArray(int size) {
      return this.newNinePatchInfoArray(size);
   }
}
