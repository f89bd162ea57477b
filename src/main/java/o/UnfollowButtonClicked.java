/*
 * Holds an unfollow-button analytics event in which only the other user's id is required. A second
 * constructor takes a bitmask that turns selected optional arguments into null before delegating
 * to the first. getProperties() builds a new HashMap with "eventName" and "other_user_id" always
 * present and the four optional keys only for non-null values. equals and hashCode use all five
 * fields.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class UnfollowButtonClicked implements AnalyticsEvent {
   private final ConnectionStatusProperty connectionStatus;
   private final OtherUserIdProperty otherUserId;
   private final OtherUserTypeProperty otherUserType;
   private final SlotPositionProperty slotPosition;
   private final SourceProperty source;

   /**
    * Only _other_user_id is null-checked; the other four arguments are stored as given, including
    * null.
    */
   public UnfollowButtonClicked(ConnectionStatusProperty _connection_status, OtherUserIdProperty _other_user_id, OtherUserTypeProperty _other_user_type, SlotPositionProperty _slot_position, SourceProperty _source) {
      super();
      Intrinsics.checkNotNullParameter(_other_user_id, "_other_user_id");
      this.connectionStatus = _connection_status;
      this.otherUserId = _other_user_id;
      this.otherUserType = _other_user_type;
      this.slotPosition = _slot_position;
      this.source = _source;
   }

   // Each set bit in defaults replaces the matching optional argument with null
   public UnfollowButtonClicked(ConnectionStatusProperty _connection_status, OtherUserIdProperty _other_user_id, OtherUserTypeProperty _other_user_type, SlotPositionProperty _slot_position, SourceProperty _source, int defaults) {
      // Bits 1, 4, 8 and 16 map to the first, third, fourth and fifth arguments. Bit 2 has no
      // effect, so the required id is always passed through and still null-checked. For example,
      // defaults = 9 (1 | 8) nulls the connection status and the slot position.
      this((defaults & 1) != 0 ? null : _connection_status, _other_user_id,
            (defaults & 4) != 0 ? null : _other_user_type,
            (defaults & 8) != 0 ? null : _slot_position,
            (defaults & 16) != 0 ? null : _source);
   }

   @Override
   public Map<String, Object> getProperties() {
      // The keys mix styles ("connectionStatus", "other_user_id", "slotPosition") and are written
      // exactly as shown.
      Map map = new HashMap();
      map.put("eventName", "UnfollowButtonClicked");
      ConnectionStatusProperty connectionStatus = this.connectionStatus;
      if (connectionStatus != null) {
         map.put("connectionStatus", connectionStatus.getValue());
      }

      map.put("other_user_id", this.otherUserId.getValue());
      OtherUserTypeProperty otherUserType = this.otherUserType;
      if (otherUserType != null) {
         map.put("other_user_type", otherUserType.getValue());
      }

      SlotPositionProperty slotPosition = this.slotPosition;
      if (slotPosition != null) {
         map.put("slotPosition", slotPosition.getValue());
      }

      SourceProperty source = this.source;
      if (source != null) {
         map.put("source", source.getValue());
      }

      return map;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UnfollowButtonClicked)) {
         return false;
      } else {
         UnfollowButtonClicked that = (UnfollowButtonClicked) other;
         // Fields are compared null-safely in declaration order, and the first difference returns
         // false.
         if (!Intrinsics.areEqual(this.connectionStatus, that.connectionStatus)) {
            return false;
         } else if (!Intrinsics.areEqual(this.otherUserId, that.otherUserId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.otherUserType, that.otherUserType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.slotPosition, that.slotPosition)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.source, that.source);
         }
      }
   }

   @Override
   public int hashCode() {
      int sourceHash = 0;
      int connectionStatusHash;
      // Each null optional field contributes 0, so two events with the same nulls and equal other
      // fields hash alike.
      if (this.connectionStatus == null) {
         connectionStatusHash = 0;
      } else {
         connectionStatusHash = this.connectionStatus.hashCode();
      }

      int otherUserIdHash = this.otherUserId.hashCode();
      int otherUserTypeHash;
      if (this.otherUserType == null) {
         otherUserTypeHash = 0;
      } else {
         otherUserTypeHash = this.otherUserType.hashCode();
      }

      int slotPositionHash;
      if (this.slotPosition == null) {
         slotPositionHash = 0;
      } else {
         slotPositionHash = this.slotPosition.hashCode();
      }

      if (this.source != null) {
         sourceHash = this.source.hashCode();
      }

      // For instance, if otherUserId hashes to 1 and every optional field is null, the result is
      // 31^3 = 29791, since otherUserId sits second of five in the fold.
      return (((connectionStatusHash * 31 + otherUserIdHash) * 31 + otherUserTypeHash) * 31 + slotPositionHash) * 31 + sourceHash;
   }

   @Override
   public String toString() {
      // The labels use the constructor parameter names, not the map keys.
      return "UnfollowButtonClicked(_connectionStatus=" + this.connectionStatus + ", _other_user_id=" + this.otherUserId + ", _other_user_type=" + this.otherUserType + ", _slotPosition=" + this.slotPosition + ", _source=" + this.source + ')';
   }
}
