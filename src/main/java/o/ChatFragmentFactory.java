/*
 * Builds the fragment for a given flow state: the CHAT_REACTION_USER_LISTING state gets a
 * ChatReactionListingFragment, and any other state gets a plain BaseFragment.
 */
package o;

import com.app.dream11.chat.reaction.ChatReactionListingFragment;
import com.app.dream11.dream11.BaseFragment;
import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;
import kotlin.jvm.internal.Intrinsics;

public final class ChatFragmentFactory {

    public static final ChatFragmentFactory INSTANCE = new ChatFragmentFactory();

    private ChatFragmentFactory() {
    }

    /**
     * A null flowState is rejected by the parameter check. In either case the same FlowState
     * object is attached to the new fragment before it is returned.
     */
    public static BaseFragment createFragment(FlowState flowState) {
        Intrinsics.checkNotNullParameter(flowState, "flowState");
        FlowStates state = flowState.getFlowState();
        BaseFragment fragment;
        switch (state) {
            case CHAT_REACTION_USER_LISTING:
                fragment = new ChatReactionListingFragment();
                break;

            default:
                fragment = new BaseFragment();
                break;
        }
        fragment.setFlowState(flowState);
        return fragment;
    }
}
