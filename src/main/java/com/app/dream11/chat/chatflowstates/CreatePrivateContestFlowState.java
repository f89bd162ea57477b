/*
 * Packs the data for creating a private contest for a match into FlowState extras: tour and round
 * ids, slug, match name and status, start time, chat channel, contest size, name and fee,
 * result-routing flags and the creation type. Enum and date arguments are stored as text: the
 * match status as its raw value, the creation type as its name and the start time as a formatted
 * string. The getters convert them back. putAllExtras refills the same keys from a plain argument
 * map, so the getters behave the same whichever path filled the state.
 */
package com.app.dream11.chat.chatflowstates;

import com.app.dream11.chat.matchpicker.flowstate.ContestCreationType;
import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import o.DateFormatter;
import o.DateParser;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class CreatePrivateContestFlowState extends FlowState {
   private static final String argTourIdKey = "tourId";
   private static final String argRoundId = "roundId";
   private static final String argSlug = "slug";
   private static final String argWlsSlug = "wlsSlug";
   private static final String argMatchName = "matchName";
   private static final String argMatchStatus = "matchStatus";
   private static final String argStartTime = "startTime";
   private static final String argChannelUrl = "channelUrl";
   private static final String argContestSize = "contestSize";
   private static final String argContestName = "contestName";
   /**
    * The constructors never write this key; only putAllExtras fills it from args, so
    * getCreateContestType depends on a map having been applied.
    */
   private static final String argCreateContestType = "createContestType";
   private static final String argShouldSendResultBackToRN = "should_send_result_back_to_rn";
   private static final String argShouldSendResultBack = "should_send_result_back";
   private static final String argSource = "source";
   private static final String argEntryFee = "entryFee";
   private static final String argShouldSendContestCardToGroup = "shouldSendContestCardToGroup";
   private static final String CONTEST_CREATION_TYPE = "contestCreationType";
   public static final CreatePrivateContestFlowState.Companion Companion = new CreatePrivateContestFlowState.Companion(null);

   /**
    * Sets no extras, so until putAllExtras fills the keys, getTourId and getRoundId return -1 and
    * getContestSize returns 0.
    */
   public CreatePrivateContestFlowState() {
      super(FlowStates.CREATE_PRIVATE_CONTEST, null);
   }

   // Default-argument bridge: each set bit in mask replaces the matching argument with its default.
   public CreatePrivateContestFlowState(int tourId, int roundId, String slug, String matchName, MatchStatus matchStatus, Date startTime, boolean shouldSendResultBack, String source, String channelUrl, Integer contestSize, String contestName, Double entryFee, boolean shouldSendResultBackToRN, boolean shouldSendContestCardToGroup, ContestCreationType contestCreationType, int mask, DefaultConstructorMarker marker) {
      // The first six arguments, bits 0x1 to 0x20, have no defaults and always pass through. For
      // example, mask 0x4080 gives source "" and creation type PRIVATE_CONTEST and keeps every
      // other argument.
      this(tourId, roundId, slug, matchName, matchStatus, startTime, (mask & 0x40) != 0 ? false : shouldSendResultBack, (mask & 0x80) != 0 ? "" : source,
            (mask & 0x100) != 0 ? "" : channelUrl, (mask & 0x200) != 0 ? null : contestSize, (mask & 0x400) != 0 ? null : contestName,
            (mask & 0x800) != 0 ? null : entryFee, (mask & 0x1000) != 0 ? false : shouldSendResultBackToRN, (mask & 0x2000) != 0 ? false : shouldSendContestCardToGroup,
            (mask & 0x4000) != 0 ? ContestCreationType.PRIVATE_CONTEST : contestCreationType);
   }

   public CreatePrivateContestFlowState(int tourId, int roundId, String slug, String matchName, MatchStatus matchStatus, Date startTime, boolean shouldSendResultBack, String source, String channelUrl, Integer contestSize, String contestName, Double entryFee, boolean shouldSendResultBackToRN, boolean shouldSendContestCardToGroup, ContestCreationType contestCreationType) {
      // The slug goes to the superclass and is also stored under "wlsSlug", which is the key
      // getSlug reads.
      super(FlowStates.CREATE_PRIVATE_CONTEST, null, slug);
      Intrinsics.checkNotNullParameter((Object)slug, "slug");
      Intrinsics.checkNotNullParameter((Object)matchName, "matchName");
      Intrinsics.checkNotNullParameter(matchStatus, "matchStatus");
      Intrinsics.checkNotNullParameter(contestCreationType, "contestCreationType");
      this.putExtra("tourId", (Serializable)Integer.valueOf(tourId));
      this.putExtra("roundId", (Serializable)Integer.valueOf(roundId));
      this.putExtra("wlsSlug", (Serializable)slug);
      this.putExtra("matchName", (Serializable)matchName);
      // Stored as the raw value so that getMatchStatus can map it back through safeValueOf.
      this.putExtra("matchStatus", (Serializable)matchStatus.getRawValue());
      Serializable formattedStartTime;
      // A null start time is stored as a null extra rather than formatted. The pattern writes
      // milliseconds followed by a literal Z.
      if(startTime != null) {
         formattedStartTime = (Serializable)DateFormatter.format(startTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", null, 2);
      } else {
         formattedStartTime = null;
      }

      this.putExtra("startTime", formattedStartTime);
      this.putExtra("should_send_result_back", (Serializable)Boolean.valueOf(shouldSendResultBack));
      this.putExtra("source", (Serializable)source);
      this.putExtra("channelUrl", (Serializable)channelUrl);
      this.putExtra("contestSize", (Serializable)contestSize);
      this.putExtra("contestName", (Serializable)contestName);
      this.putExtra("entryFee", (Serializable)entryFee);
      this.putExtra("should_send_result_back", (Serializable)Boolean.valueOf(shouldSendResultBack));
      this.putExtra("should_send_result_back_to_rn", (Serializable)Boolean.valueOf(shouldSendResultBackToRN));
      this.putExtra("source", (Serializable)source);
      this.putExtra("shouldSendContestCardToGroup", (Serializable)Boolean.valueOf(shouldSendContestCardToGroup));
      // Stored as name() so that getContestCreationType can rebuild the constant with valueOf.
      this.putExtra("contestCreationType", (Serializable)contestCreationType.name());
   }

   public final String getChannelUrl() {
      return this.getString("channelUrl");
   }

   public final int getContestSize() {
      // 0 is the fallback when the key yields no int.
      return this.getInt("contestSize", 0);
   }

   public final String getContestName() {
      return this.getString("contestName");
   }

   public final String getCreateContestType() {
      return this.getString("createContestType");
   }

   public final Double getEntryFee() {
      Double entryFee;
      // Checks presence first, so a missing fee comes back as null instead of a number and callers
      // can tell no fee apart from a fee of 0.0.
      if(this.getExtra("entryFee") != null) {
         entryFee = Double.valueOf(this.getDouble("entryFee"));
      } else {
         entryFee = null;
      }

      return entryFee;
   }

   public final ContestCreationType getContestCreationType() {
      // If the stored text matches no ContestCreationType constant, valueOf throws
      // IllegalArgumentException.
      return ContestCreationType.valueOf(this.getString("contestCreationType"));
   }

   public final MatchStatus getMatchStatus() {
      return MatchStatus.Companion.safeValueOf(this.getString("matchStatus"));
   }

   public final String getMatchName() {
      return this.getString("matchName");
   }

   public final int getRoundId() {
      // -1 is the fallback when no round id is stored, the same as for getTourId.
      return this.getInt("roundId", -1);
   }

   public final boolean getShouldResultToBeSentBack() {
      return this.getBoolean("should_send_result_back");
   }

   public final boolean getShouldResultToBeSentBackToRN() {
      return this.getBoolean("should_send_result_back_to_rn");
   }

   public final boolean getShouldSendContestCardToGroup() {
      return this.getBoolean("shouldSendContestCardToGroup");
   }

   public final String getSlug() {
      return this.getString("wlsSlug");
   }

   public final String getSource() {
      return this.getString("source");
   }

   // The start time is stored either as a formatted string or as a Date extra.
   public final Date getStartTime() {
      String startTimeText = this.getString("startTime");
      boolean hasText = false;
      Date startTime;
      // Only non-empty text is sent to DateParser. An empty string falls back to reading the extra
      // as a Date object.
      if(((CharSequence)startTimeText).length() > 0) {
         hasText = true;
      }

      if(hasText) {
         startTime = DateParser.parse(this.getString("startTime"));
      } else {
         startTime = this.getExtra("startTime", Date.class);
      }

      return startTime;
   }

   public final int getTourId() {
      return this.getInt("tourId", -1);
   }

   @Override
   public void putAllExtras(Map<String, ? extends Serializable> args) {
      Intrinsics.checkNotNullParameter(args, "args");
      // The superclass takes the map first, and the explicit puts below then rewrite each listed
      // key. Map.get returns null for an absent key, so any listed key missing from args is passed
      // to putExtra as null.
      super.putAllExtras(args);
      this.putExtra("tourId", args.get("tourId"));
      this.putExtra("roundId", args.get("roundId"));
      if(args.containsKey("wlsSlug")) {
         this.putExtra("wlsSlug", args.get("wlsSlug"));
      }

      // Checked after wlsSlug, so when args hold both keys the "slug" value wins. For example,
      // {wlsSlug: "a", slug: "b"} leaves getSlug returning "b".
      if(args.containsKey("slug")) {
         this.putExtra("wlsSlug", args.get("slug"));
      }

      this.putExtra("matchName", args.get("matchName"));
      this.putExtra("matchStatus", args.get("matchStatus"));
      this.putExtra("startTime", args.get("startTime"));
      this.putExtra("should_send_result_back", args.get("should_send_result_back"));
      this.putExtra("source", args.get("source"));
      this.putExtra("channelUrl", args.get("channelUrl"));
      this.putExtra("contestSize", args.get("contestSize"));
      this.putExtra("contestName", args.get("contestName"));
      this.putExtra("entryFee", args.get("entryFee"));
      this.putExtra("should_send_result_back_to_rn", args.get("should_send_result_back_to_rn"));
      this.putExtra("createContestType", args.get("createContestType"));
      // Runs after the unconditional entryFee write above, so a present, non-null fee is the value
      // left in the extra.
      if(args.containsKey("entryFee") && args.get("entryFee") != null) {
         this.putExtra("entryFee", args.get("entryFee"));
      }

      // Replaced only when args contain the key, so a creation type that is already stored keeps
      // its value when args lack it.
      if(args.containsKey("contestCreationType")) {
         this.putExtra("contestCreationType", args.get("contestCreationType"));
      }

   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
