package o;

import com.app.dream11.dream11.BaseFragment;
import com.app.dream11.model.FlowState;

/**
 * One page of a getId pager: its flow state, the fragment made for it once shown, and its titles.
 */
public final class collapseItemActionView {
    private final FlowState flowState;
    private BaseFragment fragment;
    private final String title;
    private final String fallbackTitle;

    public collapseItemActionView(FlowState flowState, BaseFragment fragment, String title, String fallbackTitle) {
        this.flowState = flowState;
        this.fragment = fragment;
        this.title = title;
        this.fallbackTitle = fallbackTitle;
    }

    /**
     * Each set bit of mask leaves that argument out (bit 1 the fragment, bit 2 the title, bit 3 the fallback title):
     * the fragment and fallback title are then null, the title empty.
     */
    public collapseItemActionView(FlowState flowState, BaseFragment fragment, String title, String fallbackTitle, int mask) {
        this(flowState, (mask & 2) != 0 ? null : fragment, (mask & 4) != 0 ? "" : title, (mask & 8) != 0 ? null : fallbackTitle);
    }

    public FlowState getFlowState() {
        return flowState;
    }

    public BaseFragment getFragment() {
        return fragment;
    }

    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public String getTitle() {
        return title;
    }

    public String getFallbackTitle() {
        return fallbackTitle;
    }
}
