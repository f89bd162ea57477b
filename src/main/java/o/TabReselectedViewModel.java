package o;

import androidx.databinding.ObservableField;

import com.app.dream11.ui.DreamRecyclerView;

/**
 * What a {@link TabReselectedBinding} shows: whether the tab's frame (showLeaveButton) and its
 * action text (isSinglePlayer) are shown, who hears the list's scrolling and who handles a click
 * on the action text.
 */
public class TabReselectedViewModel {
    private final ObservableField<Boolean> showLeaveButton = new ObservableField<>(Boolean.FALSE);
    private final ObservableField<Boolean> isSinglePlayer = new ObservableField<>(Boolean.FALSE);
    private final DreamRecyclerView.ScrollListener scrollCallback;
    private final ClickHandler clickHandler;

    public TabReselectedViewModel(DreamRecyclerView.ScrollListener scrollCallback, ClickHandler clickHandler) {
        this.scrollCallback = scrollCallback;
        this.clickHandler = clickHandler;
    }

    public ObservableField<Boolean> getShowLeaveButton() {
        return showLeaveButton;
    }

    public ObservableField<Boolean> getIsSinglePlayer() {
        return isSinglePlayer;
    }

    public DreamRecyclerView.ScrollListener getScrollCallback() {
        return scrollCallback;
    }

    public ClickHandler getClickHandler() {
        return clickHandler;
    }

    /** Handles a click on the action text. */
    public interface ClickHandler {
        void onClick();
    }
}
