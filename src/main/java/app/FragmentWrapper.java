/*
 * Holds a flow state, an optional fragment and two titles, with value-style equals, hashCode and
 * toString over all four fields. Only the fragment can change after construction, through
 * setFragment.
 */
package app;

import com.app.dream11.dream11.BaseFragment;
import com.app.dream11.model.FlowState;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentWrapper {
    private final FlowState flowState;
    private BaseFragment fragment;
    private String title;
    private String displayTitle;

    public FragmentWrapper(
            FlowState flowState,
            BaseFragment fragment,
            String title,
            String displayTitle
    ) {
        // flowState and displayTitle must be non-null, because checkNotNullParameter throws
        // otherwise; fragment and title may be null, and hashCode allows for that.
        Intrinsics.checkNotNullParameter(flowState, "flowState");
        Intrinsics.checkNotNullParameter(displayTitle, "displayTitle");
        this.flowState = flowState;
        this.fragment = fragment;
        this.title = title;
        this.displayTitle = displayTitle;
    }

    // The bits of mask mark which of fragment, title and displayTitle take their defaults
    public FragmentWrapper(
            FlowState state,
            BaseFragment fragment,
            String title,
            String displayTitle,
            int mask
    ) {
        // Example: mask 6 (2|4) gives a null fragment and an empty title while keeping the given
        // displayTitle; bit 1 is not checked, so state is always passed through.
        this(state, (mask & 2) != 0 ? (BaseFragment) null : fragment, (mask & 4) != 0 ? "" : title, (mask & 8) != 0 ? "" : displayTitle);
    }

    public final String getTitle() {
        return this.title;
    }

    public final BaseFragment getFragment() {
        return this.fragment;
    }

    public final String getDisplayTitle() {
        return this.displayTitle;
    }

    public final FlowState getFlowState() {
        return this.flowState;
    }

    public final void setFragment(
            BaseFragment fragment
    ) {
        // Replacing the fragment changes equals and hashCode, so a wrapper kept in a hash-based
        // collection changes its bucket when this is called.
        this.fragment = fragment;
    }

    public boolean equals(
            Object other
    ) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FragmentWrapper)) {
            return false;
        } else {
            FragmentWrapper wrapper = (FragmentWrapper) other;
            if (!Intrinsics.areEqual(this.flowState, wrapper.flowState)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fragment, wrapper.fragment)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, wrapper.title)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.displayTitle, wrapper.displayTitle);
            }
        }
    }

    public int hashCode() {
        // Folds the fields with multiplier 31; flowState and displayTitle are dereferenced without
        // null checks and rely on the constructor's checks.
        int result = this.flowState.hashCode();
        result = result * 31 + (this.fragment == null ? 0 : this.fragment.hashCode());
        result = result * 31 + (this.title != null ? this.title.hashCode() : 0);
        return result * 31 + this.displayTitle.hashCode();
    }

    public String toString() {
        FlowState state = this.flowState;
        BaseFragment fragment = this.fragment;
        String title = this.title;
        String displayTitle = this.displayTitle;
        return "FragmentWrapper(flowState=" + state + ", fragment=" + fragment + ", title=" + title + ", displayTitle=" + displayTitle + ")";
    }


}
