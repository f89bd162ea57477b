/*
 * Analytics event for a side-drawer selection that carries eight values. All of them are required
 * except source. getProperties returns a new map with the event name and each value's getValue().
 * The source key appears only when a source was given. equals, hashCode and toString each cover
 * all eight fields in declaration order, and each handles a null source, so events built with and
 * without a source stay distinct and safe to hash and print.
 */
package o;

import common.AllowSmsNotificationInt;

import app.EventSource;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class SideDrawerSelectionEvent implements AnalyticsEvent {
   private final AllowSmsNotificationInt allowSmsNotification;
   private final AppLanguageSelected appLanguageSelected;
   private final SplineSet$CoreSpline currentDepositBalance;
   private final IsCommEmailVerified isCommEmailVerified;
   private final IsMobileVerified isMobileVerified;
   private final SelectionString selection;
   // optional, left out of the properties when null
   private final EventSource source;
   private final UserLanguageSelected userLanguageSelected;

   public SideDrawerSelectionEvent(AllowSmsNotificationInt allowSmsNotification, AppLanguageSelected appLanguageSelected, SplineSet$CoreSpline currentDepositBalance, IsCommEmailVerified isCommEmailVerified, IsMobileVerified isMobileVerified, SelectionString selection, EventSource source, UserLanguageSelected userLanguageSelected) {
      Intrinsics.checkNotNullParameter(allowSmsNotification, "_allowSmsNotification");
      Intrinsics.checkNotNullParameter(appLanguageSelected, "_appLanguageSelected");
      Intrinsics.checkNotNullParameter(currentDepositBalance, "_currentDepositBalance");
      Intrinsics.checkNotNullParameter(isCommEmailVerified, "_isCommEmailVerified");
      Intrinsics.checkNotNullParameter(isMobileVerified, "_isMobileVerified");
      Intrinsics.checkNotNullParameter(selection, "_selection");
      // source is the only argument not checked, which is why getProperties, hashCode and toString
      // each handle null for it.
      Intrinsics.checkNotNullParameter(userLanguageSelected, "_userLanguageSelected");
      this.allowSmsNotification = allowSmsNotification;
      this.appLanguageSelected = appLanguageSelected;
      this.currentDepositBalance = currentDepositBalance;
      this.isCommEmailVerified = isCommEmailVerified;
      this.isMobileVerified = isMobileVerified;
      this.selection = selection;
      this.source = source;
      this.userLanguageSelected = userLanguageSelected;
   }

   @Override
   public Map<String, Object> getProperties() {
      // Each call builds a new map, so callers can change it without affecting the event; key
      // order is not kept.
      Map<String, Object> properties = new HashMap<>();
      properties.put("eventName", "SideDrawerSelection");
      properties.put("allowSmsNotification", this.allowSmsNotification.getValue());
      properties.put("appLanguageSelected", this.appLanguageSelected.getValue());
      properties.put("currentDepositBalance", this.currentDepositBalance.getValue());
      properties.put("isCommEmailVerified", this.isCommEmailVerified.getValue());
      properties.put("isMobileVerified", this.isMobileVerified.getValue());
      properties.put("selection", this.selection.getValue());
      // Reads the field once into a local, then checks that local for null before calling
      // getValue().
      EventSource source = this.source;
      if(source != null) {
         // With a null source the key is absent, not mapped to null, so map readers must test for
         // the key rather than for a null value.
         properties.put("source", source.getValue());
      }

      properties.put("userLanguageSelected", this.userLanguageSelected.getValue());
      return properties;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else {
         if(other instanceof SideDrawerSelectionEvent) {
            SideDrawerSelectionEvent that = (SideDrawerSelectionEvent)other;
            // areEqual treats two null sources as equal and a null versus a non-null source as
            // unequal, so events differing only in whether a source was given are never equal.
            if(Intrinsics.areEqual(this.allowSmsNotification, that.allowSmsNotification) && Intrinsics.areEqual(this.appLanguageSelected, that.appLanguageSelected) && Intrinsics.areEqual(this.currentDepositBalance, that.currentDepositBalance) && Intrinsics.areEqual(this.isCommEmailVerified, that.isCommEmailVerified) && Intrinsics.areEqual(this.isMobileVerified, that.isMobileVerified) && Intrinsics.areEqual(this.selection, that.selection) && Intrinsics.areEqual(this.source, that.source) && Intrinsics.areEqual(this.userLanguageSelected, that.userLanguageSelected)) {
               result = true;
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      int hash = this.allowSmsNotification.hashCode();
      // Each step multiplies the running hash by 31 before adding the next field, two fields per
      // line, so field order matters.
      hash = (hash * 31 + this.appLanguageSelected.hashCode()) * 31 + this.currentDepositBalance.hashCode();
      hash = (hash * 31 + this.isCommEmailVerified.hashCode()) * 31 + this.isMobileVerified.hashCode();
      // The trailing * 31 makes room for source's hash, which is added on the next line.
      hash = (hash * 31 + this.selection.hashCode()) * 31;
      EventSource source = this.source;
      int sourceHash;
      if(source == null) {
         // A null source contributes 0. That can collide with a source whose hash is 0, which is
         // allowed because equals still separates them.
         sourceHash = 0;
      } else {
         sourceHash = source.hashCode();
      }

      return (hash + sourceHash) * 31 + this.userLanguageSelected.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SideDrawerSelection(_allowSmsNotification=");
      builder.append(this.allowSmsNotification);
      builder.append(", _appLanguageSelected=");
      builder.append(this.appLanguageSelected);
      builder.append(", _currentDepositBalance=");
      builder.append(this.currentDepositBalance);
      builder.append(", _isCommEmailVerified=");
      builder.append(this.isCommEmailVerified);
      builder.append(", _isMobileVerified=");
      builder.append(this.isMobileVerified);
      builder.append(", _selection=");
      builder.append(this.selection);
      builder.append(", _source=");
      // A null source is appended as the text null rather than failing.
      builder.append(this.source);
      builder.append(", _userLanguageSelected=");
      builder.append(this.userLanguageSelected);
      builder.append(')');
      return builder.toString();
   }
}
