/*
 * Exposes a data-binding observable Boolean for visibility that starts as true; the getter returns
 * the same field each time.
 */
package o;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

public final class VisibilityObservable extends BaseObservable {
    private ObservableField<Boolean> visible = new ObservableField<>(Boolean.TRUE);

    public final ObservableField<Boolean> getVisible() {
        return this.visible;
    }
}
