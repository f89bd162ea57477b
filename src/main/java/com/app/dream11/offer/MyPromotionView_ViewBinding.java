// The binder ButterKnife's annotation processor (butterknife-compiler, run by kapt in the app's build) makes for
// MyPromotionView's @BindView fields; this build runs no annotation processor, so it is written out here.
// ButterKnife.bind(view) (com.jakewharton:butterknife) loads it by the name "<class>_ViewBinding".
package com.app.dream11.offer;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.app.dream11.R;
import com.app.dream11.core.ui.D11ErrorFrameLayout;
import com.app.dream11.ui.LoopingViewPager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

public class MyPromotionView_ViewBinding implements Unbinder {
  private MyPromotionView target;

  @UiThread
  public MyPromotionView_ViewBinding(MyPromotionView target) {
    this(target, target);
  }

  @UiThread
  public MyPromotionView_ViewBinding(MyPromotionView target, View source) {
    this.target = target;
    target.d11ErrorFrameLayout = Utils.findRequiredViewAsType(source, R.id.d11ErrorFrameLayout, "field 'd11ErrorFrameLayout'", D11ErrorFrameLayout.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.pageIndicator, "field 'pageIndicator'", TabLayout.class);
    target.offersViewPager = Utils.findRequiredViewAsType(source, R.id.offersViewPager, "field 'offersViewPager'", LoopingViewPager.class);
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmerFrameLayout, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPromotionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.d11ErrorFrameLayout = null;
    target.pageIndicator = null;
    target.offersViewPager = null;
    target.shimmerFrameLayout = null;
  }
}
