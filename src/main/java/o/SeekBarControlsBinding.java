/*
 * View binding that holds a RelativeLayout root with an icon, a seek bar and a time label, all
 * passed in from outside.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SeekBarControlsBinding implements ViewBinding {
    public final ImageView icon;

    public final RelativeLayout rootLayout;

    public final SeekBar seekBar;

    public final TextView timeText;

    /**
     * Stores the given views as they are, without null checks.
     */
    public SeekBarControlsBinding(RelativeLayout relativeLayout, ImageView imageView, SeekBar seekBar, TextView textView) {
        this.rootLayout = relativeLayout;
        this.icon = imageView;
        this.seekBar = seekBar;
        this.timeText = textView;
    }

    /**
     * Same object as getRoot, typed as RelativeLayout so callers need no cast.
     */
    public final RelativeLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
