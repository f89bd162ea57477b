/*
 * View binding for a share bottom sheet. inflate builds the layout, checks every required child by
 * id, and keeps typed references to the cancel text, copy-link row, share-link and
 * share-screenshot rows, title and recycler view. Both root accessors return the same
 * ConstraintLayout. If any required view is missing, inflation fails with a NullPointerException
 * naming that view, rather than failing later when a field is used.
 */
package o;

import common.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShareBottomSheetBinding implements ViewBinding {

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final ImageView copyLinkImage;

    @NonNull
    public final LinearLayout copyLinkLayout;

    @NonNull
    public final TextView copyLinkText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout shareLinkViaLayout;

    @NonNull
    public final TextView shareLinkViaText;

    @NonNull
    public final LinearLayout shareScreenshotViaLayout;

    @NonNull
    public final TextView shareScreenshotViaText;

    /**
     * Root of the inflated layout. inflate casts the layout's top view to ConstraintLayout, so a
     * different root type fails with ClassCastException.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters map to fields by position: the first TextView is the cancel text, textView2 the
     * copy-link text, textView3 and textView4 the share-link and share-screenshot texts, and
     * textView5 the title. Swapping two arguments of the same type would compile but bind the
     * wrong views.
     */
    public ShareBottomSheetBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull TextView textView2, @NonNull RecyclerView recyclerView, @NonNull LinearLayout linearLayout2, @NonNull TextView textView3, @NonNull LinearLayout linearLayout3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = constraintLayout;
        this.cancelText = textView;
        this.copyLinkImage = imageView;
        this.copyLinkLayout = linearLayout;
        this.copyLinkText = textView2;
        this.recyclerView = recyclerView;
        this.shareLinkViaLayout = linearLayout2;
        this.shareLinkViaText = textView3;
        this.shareScreenshotViaLayout = linearLayout3;
        this.shareScreenshotViaText = textView4;
        this.titleText = textView5;
    }

    @NonNull
    public static ShareBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the layout's own root view comes back
        // detached, without layout params from any container.
        View inflate = layoutInflater.inflate(R.layout.st_share_bottom_sheet, (ViewGroup) null, false);
        // i always holds the id being checked, so when a lookup fails the exception below names
        // exactly that view.
        int i = R.id.st_bottom_sheet_indicator;
        // The indicator, divider and space view are only checked for presence; none of them gets a
        // field.
        if (((ImageView) ViewBindings.findChildViewById(inflate, i)) != null) {
            i = R.id.st_cancel;
            // Each lookup runs only after the previous one succeeded, so checks follow this chain
            // and the first missing id stops it.
            TextView textView = ViewBindings.findChildViewById(inflate, i);
            if (textView != null) {
                i = R.id.st_copy_link_image;
                ImageView imageView = ViewBindings.findChildViewById(inflate, i);
                if (imageView != null) {
                    i = R.id.st_copy_link_layout;
                    LinearLayout linearLayout = ViewBindings.findChildViewById(inflate, i);
                    if (linearLayout != null) {
                        i = R.id.st_copy_link_text;
                        TextView textView2 = ViewBindings.findChildViewById(inflate, i);
                        if (textView2 != null) {
                            i = R.id.st_divider;
                            if ((ViewBindings.findChildViewById(inflate, i)) != null) {
                                i = R.id.st_recycler_view;
                                RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, i);
                                if (recyclerView != null) {
                                    i = R.id.st_share_link_via_layout;
                                    LinearLayout linearLayout2 = ViewBindings.findChildViewById(inflate, i);
                                    if (linearLayout2 != null) {
                                        i = R.id.st_share_link_via_text;
                                        TextView textView3 = ViewBindings.findChildViewById(inflate, i);
                                        if (textView3 != null) {
                                            i = R.id.st_share_screenshot_via_layout;
                                            LinearLayout linearLayout3 = ViewBindings.findChildViewById(inflate, i);
                                            if (linearLayout3 != null) {
                                                i = R.id.st_share_screenshot_via_text;
                                                TextView textView4 = ViewBindings.findChildViewById(inflate, i);
                                                if (textView4 != null) {
                                                    i = R.id.st_space_view;
                                                    if ((ViewBindings.findChildViewById(inflate, i)) != null) {
                                                        i = R.id.st_title;
                                                        TextView textView5 = ViewBindings.findChildViewById(inflate, i);
                                                        if (textView5 != null) {
                                                            // Reached only when all thirteen lookups found a
                                                            // view.
                                                            return new ShareBottomSheetBinding((androidx.constraintlayout.widget.ConstraintLayout) inflate, textView, imageView, linearLayout, textView2, recyclerView, linearLayout2, textView3, linearLayout3, textView4, textView5);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed id into its resource name for the message. The
        // exception is a NullPointerException because the required view was null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Same object as getRoot, typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
