/*
 * Builds the flow state for the user search home screen, storing the source and an integer flow
 * type as extras. Only the source has a getter, which returns an empty string when absent; the
 * flow type is read through the public FLOW_TYPE key.
 */
package com.app.dream11.social.usersearch.flowstates;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UserSearchFlowState extends FlowState {
    public static final Companion Companion = new Companion((byte) 0);
    public static final String FLOW_TYPE = "flowType";
    public static final String SOURCE = "source";

    public UserSearchFlowState(String source, int flowType) {
        super(FlowStates.USER_SEARCH_HOME, null, 2, null);
        // The literal "source" equals the SOURCE constant and matches the key read by getSource.
        putExtra("source", source);
        putExtra(FLOW_TYPE, Integer.valueOf(flowType));
    }

    // Falls back to flow type 2 when bit 2 of the mask is set
    public UserSearchFlowState(String source, int flowType, int mask, DefaultConstructorMarker marker) {
        this(source, (mask & 2) != 0 ? 2 : flowType);
    }

    public final String getSource() {
        return getString("source", "");
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(byte b) {
            this();
        }
    }
}
