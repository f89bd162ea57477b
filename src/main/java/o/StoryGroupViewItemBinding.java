/*
 * View binding for a story group item layout. inflate builds the view tree without a parent, looks
 * up each required child by id, and wraps the children in an object that exposes them as fields.
 * Lookups run in a fixed order and stop at the first missing child, whose resource name goes into
 * the thrown exception. The default loading view and the loading layout wrapper are only checked
 * for presence and are not kept.
 */
package o;

import common.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StoryGroupViewItemBinding implements ViewBinding {
    public final FrameLayout cartViewHolder;
    public final FrameLayout centerViewHolder;
    public final RelativeLayout container;
    public final FrameLayout footerViewHolder;
    public final FrameLayout headerViewHolder;
    public final FrameLayout loadingLayout;
    public final ImageButton navigationLeftButton;
    public final ImageButton navigationRightButton;
    public final RelativeLayout navigationView;
    /**
     * Same object as container; both are set from the inflated root.
     */
    public final RelativeLayout root;
    public final FrameLayout storylyLayerView;

    /**
     * Returns the same object as getRoot, typed as RelativeLayout rather than View.
     */
    public RelativeLayout getRootLayout() {
        return this.root;
    }

    /**
     * The parameter order differs from the field order: footerViewHolder comes before container
     * here.
     */
    public StoryGroupViewItemBinding(RelativeLayout root, FrameLayout cartViewHolder, FrameLayout centerViewHolder, FrameLayout footerViewHolder, RelativeLayout container, FrameLayout headerViewHolder, FrameLayout loadingLayout, ImageButton navigationLeftButton, ImageButton navigationRightButton, RelativeLayout navigationView, FrameLayout storylyLayerView) {
        this.root = root;
        this.cartViewHolder = cartViewHolder;
        this.centerViewHolder = centerViewHolder;
        this.footerViewHolder = footerViewHolder;
        this.container = container;
        this.headerViewHolder = headerViewHolder;
        this.loadingLayout = loadingLayout;
        this.navigationLeftButton = navigationLeftButton;
        this.navigationRightButton = navigationRightButton;
        this.navigationView = navigationView;
        this.storylyLayerView = storylyLayerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }

    public static StoryGroupViewItemBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so no parent layout parameters are applied and
        // the caller must add the view itself.
        View rootView = layoutInflater.inflate(R.layout.st_story_group_view_item, null, false);
        // id always holds the id currently being looked up, so when a lookup returns null the
        // exception at the end names that exact view.
        int id = R.id.st_cart_view_holder;
        FrameLayout cartViewHolder = ViewBindings.findChildViewById(rootView, id);
        if (cartViewHolder != null) {
            id = R.id.st_center_view_holder;
            FrameLayout centerViewHolder = ViewBindings.findChildViewById(rootView, id);
            if (centerViewHolder != null) {
                id = R.id.st_default_loading_view;
                // Looked up only to confirm it exists; the binding keeps no reference to it.
                ProgressBar defaultLoadingView = ViewBindings.findChildViewById(rootView, id);
                if (defaultLoadingView != null) {
                    id = R.id.st_footer_view_holder;
                    FrameLayout footerViewHolder = ViewBindings.findChildViewById(rootView, id);
                    if (footerViewHolder != null) {
                        // The root is cast only after the first four lookups succeed; a root that
                        // is not a RelativeLayout fails here with a class cast error, not the
                        // missing-view message.
                        RelativeLayout relativeLayout = (RelativeLayout) rootView;
                        id = R.id.st_header_view_holder;
                        FrameLayout headerViewHolder = ViewBindings.findChildViewById(rootView, id);
                        if (headerViewHolder != null) {
                            id = R.id.st_loading_layout;
                            FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
                            if (loadingLayout != null) {
                                id = R.id.st_loading_layout_wrapper;
                                RelativeLayout loadingLayoutWrapper = ViewBindings.findChildViewById(rootView, id);
                                if (loadingLayoutWrapper != null) {
                                    id = R.id.st_navigation_left_button;
                                    ImageButton navigationLeftButton = ViewBindings.findChildViewById(rootView, id);
                                    if (navigationLeftButton != null) {
                                        id = R.id.st_navigation_right_button;
                                        ImageButton navigationRightButton = ViewBindings.findChildViewById(rootView, id);
                                        if (navigationRightButton != null) {
                                            id = R.id.st_navigation_view_holder;
                                            RelativeLayout navigationView = ViewBindings.findChildViewById(rootView, id);
                                            if (navigationView != null) {
                                                id = R.id.st_storyly_layer_view;
                                                FrameLayout storylyLayerView = ViewBindings.findChildViewById(rootView, id);
                                                if (storylyLayerView != null) {
                                                    // relativeLayout is passed twice, as both root and
                                                    // container.
                                                    return new StoryGroupViewItemBinding(relativeLayout, cartViewHolder, centerViewHolder, footerViewHolder, relativeLayout, headerViewHolder, loadingLayout, navigationLeftButton, navigationRightButton, navigationView, storylyLayerView);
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
        // Reached only when a lookup returned null; for example, a missing header holder reports
        // the resource name of st_header_view_holder.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
