/*
 * Holds typed references to the views of one inflated item layout and builds them either by
 * inflating or by binding an existing view. inflate inflates without attaching, optionally adds
 * the root to the parent itself, and then hands off to bind, which looks up every required child
 * before the binding is constructed.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.giphy.sdk.ui.views.GifView;
import common.R;

/**
 * View binding for the gph_dynamic_text_item layout.
 */
public final class GphDynamicTextItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final View dynamicText;

    public final GifView gifView;

    public final ImageView loader;

    public final LinearLayout moreByYouBack;

    private GphDynamicTextItemBinding(ConstraintLayout rootView, View dynamicText,
                                      GifView gifView, ImageView loader,
                                      LinearLayout moreByYouBack) {
        this.rootView = rootView;
        this.dynamicText = dynamicText;
        this.gifView = gifView;
        this.loader = loader;
        this.moreByYouBack = moreByYouBack;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static GphDynamicTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout root rather than the parent,
        // which bind needs; attaching afterwards with addView gives the same tree.
        View root = inflater.inflate(R.layout.gph_dynamic_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GphDynamicTextItemBinding bind(View rootView) {
        // id holds the last ID looked up, so when a child is missing the exception names exactly
        // that first missing ID.
        int id = R.id.dynamicTextView;
        View dynamicText = rootView.findViewById(id);
        if (dynamicText != null) {
            id = R.id.gifView;
            GifView gifView = rootView.findViewById(id);
            if (gifView != null) {
                id = R.id.loader;
                ImageView loader = rootView.findViewById(id);
                if (loader != null) {
                    id = R.id.moreByYouBack;
                    LinearLayout moreByYouBack = rootView.findViewById(id);
                    if (moreByYouBack != null) {
                        id = R.id.moreByYouText;
                        // The text view must be present but is not kept in the binding.
                        TextView moreByYouText = rootView.findViewById(id);
                        if (moreByYouText != null) {
                            // The root must be a ConstraintLayout; any other root type fails this
                            // cast with a ClassCastException.
                            return new GphDynamicTextItemBinding((ConstraintLayout) rootView, dynamicText, gifView, loader, moreByYouBack);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
