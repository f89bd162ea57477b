/*
 * View binding for the smart video preview item layout. inflate builds the layout, adds it to the
 * parent only on request and then calls bind. bind looks up each required child view by ID and
 * throws at once if one is missing.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.giphy.sdk.ui.views.GifView;

public final class SmartVideoPreviewItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final GifView gifView;

    private SmartVideoPreviewItemBinding(ConstraintLayout rootView, GifView gifView) {
        this.rootView = rootView;
        this.gifView = gifView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SmartVideoPreviewItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself rather than the
        // parent, so bind receives the right view; attaching is done by hand afterwards, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.gph_smart_video_preview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SmartVideoPreviewItemBinding bind(View rootView) {

        int id = R.id.gifView;
        GifView gifView = rootView.findViewById(id);
        if (gifView == null) {
            // The message carries the resource name of the missing ID, so the failing view can be
            // identified.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.soundIcon;
        ImageView soundIcon = rootView.findViewById(id);
        if (soundIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }

        // The cast needs the layout root to be a ConstraintLayout; any other root type throws
        // ClassCastException.
        return new SmartVideoPreviewItemBinding((ConstraintLayout) rootView, gifView);
    }
}
