/*
 * Carries one notification's display data as an immutable Parcelable value. writeToParcel and the
 * Parcel constructor form a pair that must write and read the same ten fields in the same order.
 * Creator is the entry point the Android framework uses to rebuild instances from a Parcel.
 * equals, hashCode and toString cover all ten fields, and getNotificationType turns the free-form
 * type string into an enum constant with a fallback.
 */
package com.app.dream11.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;


public final class D11NotificationData implements Parcelable {
   /**
    * Android locates this public static field by the name CREATOR to unparcel the class, so its
    * name and modifiers must stay as they are.
    */
   public static final Creator CREATOR = new Creator((byte)0);
   private final String bannerUrl;
   private final String deeplink;
   private final String endTime;
   private final String expandedTitle;
   private final boolean isExpandable;
   private final String notificationChannel;
   private final int notificationId;
   private final String subtitle;
   private final String title;
   private final String type;

   /**
    * Every String argument is checked and a null throws NullPointerException, so all string fields
    * are non-null afterwards; hashCode and toUpperCase rely on that without checks of their own.
    */
   public D11NotificationData(String notificationChannel, int notificationId, String type, String title, String subtitle, String deeplink, boolean isExpandable, String expandedTitle, String endTime, String bannerUrl) {
      Intrinsics.checkNotNullParameter(notificationChannel, "notificationChannel");
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(subtitle, "subtitle");
      Intrinsics.checkNotNullParameter(deeplink, "deeplink");
      Intrinsics.checkNotNullParameter(expandedTitle, "expandedTitle");
      Intrinsics.checkNotNullParameter(endTime, "endTime");
      Intrinsics.checkNotNullParameter(bannerUrl, "bannerUrl");
      this.notificationChannel = notificationChannel;
      this.notificationId = notificationId;
      this.type = type;
      this.title = title;
      this.subtitle = subtitle;
      this.deeplink = deeplink;
      this.isExpandable = isExpandable;
      this.expandedTitle = expandedTitle;
      this.endTime = endTime;
      this.bannerUrl = bannerUrl;
   }

   public final String getNotificationChannel() {
      return this.notificationChannel;
   }

   public final int getNotificationId() {
      return this.notificationId;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getSubtitle() {
      return this.subtitle;
   }

   public final String getDeeplink() {
      return this.deeplink;
   }

   public final boolean isExpandable() {
      return this.isExpandable;
   }

   public final String getExpandedTitle() {
      return this.expandedTitle;
   }

   public final String getEndTime() {
      return this.endTime;
   }

   public final String getBannerUrl() {
      return this.bannerUrl;
   }

   // Strings missing from the parcel are read as empty strings.
   public D11NotificationData(Parcel parcel) {
      // Fields are read in exactly the order writeToParcel writes them (arguments are evaluated
      // left to right). A read-side change in order or type without the same change there shifts
      // every later field. The flag travels as one byte, and any nonzero byte reads as true.
      this(orEmpty(parcel.readString()), parcel.readInt(), orEmpty(parcel.readString()), orEmpty(parcel.readString()),
              orEmpty(parcel.readString()), orEmpty(parcel.readString()), parcel.readByte() != (byte)0,
              orEmpty(parcel.readString()), orEmpty(parcel.readString()), orEmpty(parcel.readString()));
   }

   /**
    * Turns a null read from the parcel into "" so the main constructor's non-null checks pass
    * instead of throwing.
    */
   private static String orEmpty(String raw) {
      return raw == null ? "" : raw;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Write order is channel, id, type, title, subtitle, deeplink, flag, expanded title, end
      // time, banner URL; the Parcel constructor reads in exactly this sequence.
      parcel.writeString(this.notificationChannel);
      parcel.writeInt(this.notificationId);
      parcel.writeString(this.type);
      parcel.writeString(this.title);
      parcel.writeString(this.subtitle);
      parcel.writeString(this.deeplink);
      // The boolean is written as byte 1 or 0, matching the single readByte on the read side.
      parcel.writeByte((byte)(this.isExpandable?1:0));
      parcel.writeString(this.expandedTitle);
      parcel.writeString(this.endTime);
      parcel.writeString(this.bannerUrl);
   }

   @Override
   public int describeContents() {
      // Zero declares that the parcel contents hold no file descriptors or other special objects.
      return 0;
   }

   @Override
   public String toString() {
      return "D11NotificationData(notificationChannel=" + this.notificationChannel + ", notificationId=" + this.notificationId + ", type=" + this.type + ", title=" + this.title + ", subtitle=" + this.subtitle + ", deeplink=" + this.deeplink + ", isExpandable=" + this.isExpandable + ", expandedTitle=" + this.expandedTitle + ", endTime=" + this.endTime + ", bannerUrl=" + this.bannerUrl + ')';
   }

   @Override
   public int hashCode() {
      // Folds each field with the usual multiplier 31 over the same fields equals compares, so
      // equal objects get equal hashes. The flag contributes 1 or 0. For example, a channelHash of
      // 2 and an id of 5 give 2*31+5 = 67 before typeHash is folded in. Products may overflow int
      // and wrap, which does not affect correctness.
      int channelHash = this.notificationChannel.hashCode();
      int id = this.notificationId;
      int typeHash = this.type.hashCode();
      int titleHash = this.title.hashCode();
      int subtitleHash = this.subtitle.hashCode();
      int deeplinkHash = this.deeplink.hashCode();
      boolean expandable = this.isExpandable;
      int expandedTitleHash = this.expandedTitle.hashCode();
      return ((((((((channelHash * 31 + id) * 31 + typeHash) * 31 + titleHash) * 31 + subtitleHash) * 31 + deeplinkHash) * 31 + (expandable?1:0)) * 31 + expandedTitleHash) * 31 + this.endTime.hashCode()) * 31 + this.bannerUrl.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      // An identical reference returns true at once; otherwise fields are compared in declaration
      // order and the first mismatch returns false.
      if(this == other) {
         return true;
      } else if(!(other instanceof com.app.dream11.notifications.D11NotificationData)) {
         return false;
      } else {
         com.app.dream11.notifications.D11NotificationData data = (com.app.dream11.notifications.D11NotificationData)other;
         // Strings are compared by content through Intrinsics.areEqual; the int and boolean fields
         // use plain !=.
         if(!Intrinsics.areEqual(this.notificationChannel, data.notificationChannel)) {
            return false;
         } else if(this.notificationId != data.notificationId) {
            return false;
         } else if(!Intrinsics.areEqual(this.type, data.type)) {
            return false;
         } else if(!Intrinsics.areEqual(this.title, data.title)) {
            return false;
         } else if(!Intrinsics.areEqual(this.subtitle, data.subtitle)) {
            return false;
         } else if(!Intrinsics.areEqual(this.deeplink, data.deeplink)) {
            return false;
         } else if(this.isExpandable != data.isExpandable) {
            return false;
         } else if(!Intrinsics.areEqual(this.expandedTitle, data.expandedTitle)) {
            return false;
         } else if(!Intrinsics.areEqual(this.endTime, data.endTime)) {
            return false;
         } else if(!Intrinsics.areEqual(this.bannerUrl, data.bannerUrl)) {
            return false;
         } else {
            return true;
         }
      }
   }

   // Unknown or malformed types fall back to MATCH_STATUS.
   public final D11NotificationType getNotificationType() {
      D11NotificationType notificationType;
      try {
         // Locale.ROOT keeps the upper-casing independent of the device locale, so "match_status"
         // becomes "MATCH_STATUS" on every device and matches the enum name.
         String upperType = this.type.toUpperCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(upperType, "this as java.lang.String).toUpperCase(Locale.ROOT)");
         notificationType = D11NotificationType.valueOf(upperType);
      } catch (Exception e) {
         notificationType = D11NotificationType.MATCH_STATUS;
      }

      return notificationType;
   }

   public static final class Creator implements android.os.Parcelable.Creator {
      private Creator() {
      }

      @Override
      public Object createFromParcel(Parcel parcel) {
         // Both framework callbacks delegate to static helpers, so code holding a typed reference
         // can get D11NotificationData instead of Object.
         return create(parcel);
      }

      @Override
      public Object[] newArray(int size) {
         // The returned array has size slots, all null, for the framework to fill.
         return createArray(size);
      }

      public static D11NotificationData create(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         return new D11NotificationData(parcel);
      }

      public static D11NotificationData[] createArray(int size) {
         return new D11NotificationData[size];
      }

      /**
       * The byte argument is ignored; this delegates to the private constructor and is the
       * constructor used to build CREATOR.
       */
      public Creator(byte unused) {
         this();
      }
   }
}
