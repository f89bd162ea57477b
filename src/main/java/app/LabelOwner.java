package app;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

/**
 * What a count label ({@link LabelBinding}) shows: the label text, whether it is shown, and the
 * action a click on it runs. The binding watches the owner and both fields for changes.
 */
public interface LabelOwner extends Observable {
    ObservableField<String> getCountLabel();

    ObservableField<Boolean> getShowMore();

    Action getAction();

    /** What a click on the label does. */
    interface Action {
        void perform();
    }
}
