/*
 * Carries the arguments of the head-to-head match picker flow as a FlowState, keeping every value
 * as a Serializable extra under a string key. The full constructor writes the chat, contest and
 * user fields and fixes the create-contest type. putAllExtras refills the same keys from a map,
 * adding the optional match and parent keys only when the map has them. The typed getters read
 * those keys back and substitute "" or -1 where most values are missing. The constructor that
 * takes a bitmask fills in defaults for a few arguments before delegating.
 */
package com.app.dream11.chat.matchpicker.flowstate;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import o.ParameterChecks;
import o.ValueCoercion;

public final class HeadToHeadMatchPickerFlowState extends FlowState {
    public static final Companion Companion = new Companion(null);

    private static final String SOURCE = "source";

    private static final String CHANNEL_URL = "channelUrl";

    private static final String TITLE = "title";

    private static final String CONTEST_SIZE = "contestSize";

    private static final String CONTEST_NAME = "contestName";

    private static final String ENTRY_FEE = "entryFee";

    private static final String ROUND_MESSAGE = "roundMessage";

    private static final String USER_GUID = "userGuid";

    private static final String CONNECTION_STATUS = "connectionStatus";

    private static final String FIRST_MESSAGE = "firstMessage";

    private static final String MY_USER_ID = "myUserId";

    private static final String OPP_USER_ID = "oppUserId";

    private static final String REQUEST_ACTION_TYPE = "requestActionType";

    /**
     * Distinct from CONTEST_CREATION_TYPE below: this key holds the fixed "HEAD_TO_HEAD" text,
     * while that one holds an enum name.
     */
    private static final String CREATE_CONTEST_TYPE = "createContestType";

    private static final String CONTEST_CREATION_TYPE = "contestCreationType";

    /**
     * These match keys are public and have no getter here; putAllExtras copies them only when they
     * are present in its map.
     */
    public static final String TOUR_ID = "tourId";

    public static final String ROUND_ID = "roundId";

    public static final String MATCH_NAME = "matchName";

    public static final String MATCH_STATUS = "matchStatus";

    public static final String START_TIME = "startTime";

    public static final String SLUG = "slug";

    private static final String PARENT_CONTEST_ID = "parentContestId";

    /**
     * The constant is PARENT_MATCH_ID, but its stored key is "parentRoundId", so maps must use
     * that text.
     */
    private static final String PARENT_MATCH_ID = "parentRoundId";

    private static final String PARENT_SITE = "parentSite";

    public HeadToHeadMatchPickerFlowState() {
        // Every other constructor starts here, so the state always has the
        // HEAD_TO_HEAD_MATCH_PICKER_FLOW_STATE identifier before any extras are put.
        super(FlowStates.HEAD_TO_HEAD_MATCH_PICKER_FLOW_STATE, null, 2, null);
    }

    public HeadToHeadMatchPickerFlowState(String source, String channelUrl, String title, Integer contestSize, String contestName, Double entryFee, String roundMessage, String userGuid, String connectionStatus, String firstMessage, Integer myUserId, Integer oppUserId, String requestActionType, ContestCreationType contestCreationType) {
        this();
        // Only these four must be non-null; the other arguments are stored even when they are
        // null.
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(requestActionType, "requestActionType");
        Intrinsics.checkNotNullParameter(contestCreationType, "contestCreationType");
        putExtra(SOURCE, (java.io.Serializable) source);
        putExtra(CHANNEL_URL, (java.io.Serializable) channelUrl);
        putExtra(TITLE, (java.io.Serializable) title);
        putExtra(CONTEST_SIZE, (java.io.Serializable) contestSize);
        putExtra(CONTEST_NAME, (java.io.Serializable) contestName);
        putExtra(ENTRY_FEE, (java.io.Serializable) entryFee);
        putExtra(ROUND_MESSAGE, (java.io.Serializable) roundMessage);
        putExtra(USER_GUID, (java.io.Serializable) userGuid);
        putExtra(CONNECTION_STATUS, (java.io.Serializable) connectionStatus);
        putExtra(FIRST_MESSAGE, (java.io.Serializable) firstMessage);
        putExtra(MY_USER_ID, (java.io.Serializable) myUserId);
        putExtra(OPP_USER_ID, (java.io.Serializable) oppUserId);
        putExtra(REQUEST_ACTION_TYPE, (java.io.Serializable) requestActionType);
        // Always written as "HEAD_TO_HEAD", whatever the caller passes.
        putExtra(CREATE_CONTEST_TYPE, (java.io.Serializable) "HEAD_TO_HEAD");
        // Stored by enum name so that getContestCreationType can rebuild the constant with
        // valueOf.
        putExtra(CONTEST_CREATION_TYPE, (java.io.Serializable) contestCreationType.name());
    }

    public final String getSource() {
        return getString(SOURCE, "");
    }

    public final String getChannelURL() {
        return getString(CHANNEL_URL, "");
    }

    public final String getTitle() {
        return getString(TITLE, "");
    }

    /**
     * -1 stands for a missing size; both user ids use the same fallback.
     */
    public final int getContestSize() {
        return getInt(CONTEST_SIZE, -1);
    }

    public final String getContestName() {
        return getString(CONTEST_NAME, "");
    }

    public final Double getEntryFee() {
        // An absent key and a stored null both give null, so callers can tell "no fee" apart from
        // a fee of 0.0.
        if (!containsKey(ENTRY_FEE) || getExtra(ENTRY_FEE) == null) {
            return null;
        }
        return Double.valueOf(getDouble(ENTRY_FEE));
    }

    public final String getRoundMessage() {
        return getString(ROUND_MESSAGE, "");
    }

    public final String getUserGuid() {
        return getString(USER_GUID, "");
    }

    public final String getConnectionStatus() {
        // Unlike most string getters, no fallback is passed here, so the result is whatever
        // getString returns for a missing key.
        return getString(CONNECTION_STATUS);
    }

    public final String getFirstMessage() {
        return getString(FIRST_MESSAGE, "");
    }

    public final int getMyUserId() {
        return getInt(MY_USER_ID, -1);
    }

    public final int getOppUserId() {
        return getInt(OPP_USER_ID, -1);
    }

    public final String getRequestActionType() {
        return getString(REQUEST_ACTION_TYPE);
    }

    public final String getCreateContestType() {
        return getString(CREATE_CONTEST_TYPE);
    }

    public final ContestCreationType getContestCreationType() {
        // Enum.valueOf throws if the stored text is null or is not a constant's name. The
        // constructor always writes a valid name, but putAllExtras copies whatever its map holds.
        return ContestCreationType.valueOf(getString(CONTEST_CREATION_TYPE));
    }

    @Override
    public void putAllExtras(Map<String, ? extends Serializable> map) {
        Intrinsics.checkNotNullParameter(map, "args");
        String str = SOURCE;
        putExtra(str, (java.io.Serializable) map.get(str));
        String str2 = CHANNEL_URL;
        Serializable serializable = map.get(str2);
        // channelUrl and title default to "" rather than null, in line with the non-null checks in
        // the full constructor.
        putExtra(str2, serializable != null ? serializable : "");
        String str3 = TITLE;
        Serializable serializable2 = map.get(str3);
        putExtra(str3, serializable2 != null ? serializable2 : "");
        String str4 = CONTEST_SIZE;
        // Coerced with -1 as the fallback passed to ValueCoercion.toInt, the same default that
        // getContestSize uses.
        putExtra(str4, (java.io.Serializable) Integer.valueOf(ValueCoercion.toInt(map.get(str4), -1)));
        String str5 = CONTEST_NAME;
        putExtra(str5, (java.io.Serializable) map.get(str5));
        String str6 = ENTRY_FEE;
        putExtra(str6, (java.io.Serializable) map.get(str6));
        String str7 = ROUND_MESSAGE;
        putExtra(str7, (java.io.Serializable) map.get(str7));
        String str8 = USER_GUID;
        putExtra(str8, (java.io.Serializable) map.get(str8));
        String str9 = CONNECTION_STATUS;
        putExtra(str9, (java.io.Serializable) map.get(str9));
        String str10 = FIRST_MESSAGE;
        putExtra(str10, (java.io.Serializable) map.get(str10));
        String str11 = MY_USER_ID;
        putExtra(str11, (java.io.Serializable) Integer.valueOf(ValueCoercion.toInt(map.get(str11), -1)));
        String str12 = OPP_USER_ID;
        putExtra(str12, (java.io.Serializable) Integer.valueOf(ValueCoercion.toInt(map.get(str12), -1)));
        String str13 = REQUEST_ACTION_TYPE;
        putExtra(str13, (java.io.Serializable) map.get(str13));
        String str14 = CREATE_CONTEST_TYPE;
        // Copied from the map, so unlike the constructor this key can end up holding a value other
        // than "HEAD_TO_HEAD", or null.
        putExtra(str14, (java.io.Serializable) map.get(str14));
        String str15 = TOUR_ID;
        // This is a containsKey test, not a null test: a key that is present with a null value
        // still overwrites the stored value with null.
        if (map.containsKey(str15)) {
            putExtra(str15, (java.io.Serializable) map.get(str15));
        }
        String str16 = ROUND_ID;
        if (map.containsKey(str16)) {
            putExtra(str16, (java.io.Serializable) map.get(str16));
        }
        String str17 = MATCH_NAME;
        if (map.containsKey(str17)) {
            putExtra(str17, (java.io.Serializable) map.get(str17));
        }
        String str18 = MATCH_STATUS;
        if (map.containsKey(str18)) {
            putExtra(str18, (java.io.Serializable) map.get(str18));
        }
        String str19 = START_TIME;
        if (map.containsKey(str19)) {
            putExtra(str19, (java.io.Serializable) map.get(str19));
        }
        String str20 = SLUG;
        if (map.containsKey(str20)) {
            putExtra(str20, (java.io.Serializable) map.get(str20));
        }
        String str21 = PARENT_CONTEST_ID;
        if (map.containsKey(str21)) {
            putExtra(str21, (java.io.Serializable) map.get(str21));
        }
        String str22 = PARENT_MATCH_ID;
        if (map.containsKey(str22)) {
            putExtra(str22, (java.io.Serializable) map.get(str22));
        }
        String str23 = PARENT_SITE;
        if (map.containsKey(str23)) {
            putExtra(str23, (java.io.Serializable) map.get(str23));
        }
        String str24 = CONTEST_CREATION_TYPE;
        if (map.containsKey(str24)) {
            // When the map lacks this key, the creation type already stored stays; on a fresh
            // state there is then none for getContestCreationType.
            putExtra(str24, (java.io.Serializable) map.get(str24));
        }
    }

    /**
     * Holds no members; it exists only as the type of the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public HeadToHeadMatchPickerFlowState(String str, String str2, String str3, Integer num, String str4, Double d, String str5, String str6, String str7, String str8, Integer num2, Integer num3, String str9, ContestCreationType contestCreationType, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits of i mark which arguments to replace: 2 gives channelUrl "", 4 gives title "", 8
        // gives contestSize null, and 8192 gives DM_CHAT as the creation type. All other arguments
        // pass through unchanged. For example, i = 8194 (2 + 8192) with a null channelUrl and
        // creation type yields "" and DM_CHAT, which satisfies the non-null checks.
        this(str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? null : num, str4, d, str5, str6, str7, str8, num2, num3, str9, (i & 8192) != 0 ? ContestCreationType.DM_CHAT : contestCreationType);
    }
}
