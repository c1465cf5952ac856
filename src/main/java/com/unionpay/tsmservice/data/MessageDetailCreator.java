/*
 * Parcelable.Creator for MessageDetail: createFromParcel and newArray delegate to typed helpers,
 * which build one MessageDetail from the Parcel's current position or allocate an empty array.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class MessageDetailCreator implements Parcelable.Creator {
   MessageDetailCreator() {
   }

   /**
    * Reading is done entirely by MessageDetail's Parcel constructor.
    */
   public final MessageDetail readMessageDetail(Parcel source) {
      return new MessageDetail(source);
   }

   public final MessageDetail[] newMessageDetailArray(int size) {
      return new MessageDetail[size];
   }

   @Override
   public final Object createFromParcel(Parcel source) {
      return this.readMessageDetail(source);
   }

   @Override
   public final Object[] newArray(int size) {
      return this.newMessageDetailArray(size);
   }
}
