/*
 * Activity that keeps its toolbar hidden and, on the chat crop-image flow state, shows the image
 * editing fragment.
 */
package com.app.dream11.chat;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.dream11.BaseFragment;
import com.app.dream11.model.FlowState;

public final class EditImageActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
        setBlacktoolbar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden again on each resume so the toolbar stays hidden after returning to this screen.
        hideToolbar();
    }

    @Override
    public boolean handleFlowState(FlowState flowState) {
        // Any non-null state other than CHAT_SHARE_CROP_IMAGE returns false without reaching the
        // superclass; only a null state is passed to super.
        if (flowState != null) {
            boolean isHandled;
            BaseFragment baseFragment;
            switch (flowState.getFlowState()) {
                case CHAT_SHARE_CROP_IMAGE: {
                    isHandled = true;
                    baseFragment = new EditChatImageFragment();
                    baseFragment.setFlowState(flowState);
                    // The fragment is tagged with the flow state's string so it can be found by
                    // that tag.
                    getFragmentHelper().replaceFragment(baseFragment,
                            flowState.getFlowState().getString());
                    break;
                }
                default:
                    isHandled = false;
                    break;
            }
            return isHandled;
        }
        return super.handleFlowState(flowState);
    }
}
