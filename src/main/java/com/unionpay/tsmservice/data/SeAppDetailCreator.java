/*
 * Parcelable.Creator that turns Parcel data back into SeAppDetail objects; the framework callbacks
 * forward to typed helpers, which use SeAppDetail's Parcel constructor or allocate an array.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppDetailCreator implements Parcelable.Creator {
   SeAppDetailCreator() {
   }

   public final SeAppDetail readSeAppDetail(Parcel source) {
      return new SeAppDetail(source);
   }

   /**
    * All size slots of the new array are null until the framework fills them.
    */
   public final SeAppDetail[] newSeAppDetailArray(int size) {
      return new SeAppDetail[size];
   }

   @Override
   public final Object createFromParcel(Parcel source) {
      return this.readSeAppDetail(source);
   }

   @Override
   public final Object[] newArray(int size) {
      return this.newSeAppDetailArray(size);
   }
}
