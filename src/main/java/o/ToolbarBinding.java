package o;

import androidx.appcompat.widget.Toolbar;

/**
 * A screen binding that holds a toolbar: the full-screen image fragment sets it as its activity's
 * action bar (o.FullScreenImagePreviewBinding gives its own).
 */
public interface ToolbarBinding {
    Toolbar getToolbar();
}
