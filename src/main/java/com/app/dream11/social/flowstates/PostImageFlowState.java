package com.app.dream11.social.flowstates;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

/**
 * This flowstate has the functionality to handle the flow of creating a new post.
 */
public final class PostImageFlowState extends FlowState {
    private final String imageUrl;

    public PostImageFlowState(String imageUrl, String source) {
        super(FlowStates.POST_IMAGE_TO_FEED, null, 2, null);
        putExtra("imageUrl", imageUrl);
        putExtra("source", source);
        // Read back from the extras so getImageUrl returns exactly what the flow state carries.
        this.imageUrl = getString("imageUrl");
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }
}
