/*
 * View binding for a header layout with close and share buttons, an icon and title area, and a
 * sponsored block. The static inflate method inflates the layout without a parent. It looks up
 * each required child by ID in a fixed order and builds the binding only if every child is found.
 * getRoot returns the root RelativeLayout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.R;

public final class DefaultHeaderViewBinding implements ViewBinding {
  public final ImageView closeButton;
  
  public final LinearLayout headerPager;
  
  public final FrameLayout iconImageView;
  
  public final RelativeLayout iconTitleContainer;
  
  public final RelativeLayout rootView;
  
  public final ImageView shareButton;
  
  public final androidx.appcompat.widget.AppCompatImageView sponsoredImage;
  
  public final LinearLayout sponsoredLayout;
  
  public final TextView sponsoredText;
  
  public final TextView titleView;
  
  public DefaultHeaderViewBinding(RelativeLayout rootView, ImageView closeButton, LinearLayout headerPager, FrameLayout iconImageView, RelativeLayout iconTitleContainer, ImageView shareButton, androidx.appcompat.widget.AppCompatImageView sponsoredImage, LinearLayout sponsoredLayout, TextView sponsoredText, TextView titleView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.headerPager = headerPager;
    this.iconImageView = iconImageView;
    this.iconTitleContainer = iconTitleContainer;
    this.shareButton = shareButton;
    this.sponsoredImage = sponsoredImage;
    this.sponsoredLayout = sponsoredLayout;
    this.sponsoredText = sponsoredText;
    this.titleView = titleView;
  }
  
  /**
   * The layout is inflated with a null parent and attachToRoot false, so the caller must add
   * getRoot() to a container itself and gets no parent layout params during inflation.
   */
  public static DefaultHeaderViewBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.st_default_header_view, null, false);
    // i always holds the ID currently being looked up, so when a lookup fails the exception below
    // names that exact view rather than the first or last one.
    int i = R.id.st_close_button;
    ImageView imageView1 = (ImageView)ViewBindings.findChildViewById(view, i);
    String str = "Missing required view with ID: ";
    if (imageView1 != null) {
      i = R.id.st_header_pager_view;
      LinearLayout linearLayout1 = (LinearLayout)ViewBindings.findChildViewById(view, i);
      if (linearLayout1 != null) {
        i = R.id.st_icon_image_view;
        FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
          i = R.id.st_icon_title_container;
          RelativeLayout relativeLayout = (RelativeLayout)ViewBindings.findChildViewById(view, i);
          if (relativeLayout != null) {
            i = R.id.st_share_button;
            ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
              i = R.id.st_sponsored_image;
              androidx.appcompat.widget.AppCompatImageView appCompatImageView = (androidx.appcompat.widget.AppCompatImageView)ViewBindings.findChildViewById(view, i);
              if (appCompatImageView != null) {
                i = R.id.st_sponsored_layout;
                LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(view, i);
                if (linearLayout2 != null) {
                  i = R.id.st_sponsored_text;
                  TextView textView1 = (TextView)ViewBindings.findChildViewById(view, i);
                  if (textView1 != null) {
                    i = R.id.st_title_view;
                    TextView textView2 = (TextView)ViewBindings.findChildViewById(view, i);
                    // The binding is built only when all nine children are non-null. The root is
                    // cast to RelativeLayout, so a layout whose root is another type fails here
                    // with ClassCastException.
                    if (textView2 != null)
                      return new DefaultHeaderViewBinding((RelativeLayout)view, imageView1, linearLayout1, frameLayout, relativeLayout, imageView2, appCompatImageView, linearLayout2, textView1, textView2); 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Reached on the first missing child. For example, if st_share_button is absent, the lookups
    // before it succeed, i still holds the share button's ID, and the NullPointerException message
    // ends with that view's full resource name.
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException(str.concat(resourceName));
  }
  
  @Override
  public View getRoot() {
    return this.rootView;
  }
}
