/*
 * Group chat screen built on the base activity: it applies group-specific status bar and toolbar
 * colours after the base setup, answers false to shouldHideSoftInput, and turns the toolbar's home
 * button into a back press.
 */
package com.app.dream11.chat.groups;

import android.os.Bundle;
import android.view.MenuItem;

import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.model.FlowState;
import com.app.dream11Pro.R;
import kotlin.jvm.internal.Intrinsics;


public final class GroupActivity extends BaseActivity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStatusBarColor(R.color.group_status_bar);
    setToolbarBackgroundColor(R.color.group_toolbar_background);
  }

  @Override public boolean handleFlowState(FlowState flowState) {
    Intrinsics.checkNotNullParameter(flowState, "flowState");
    // Only a null check is added here; all flow state handling stays in the base class.
    return super.handleFlowState(flowState);
  }

  @Override public boolean shouldHideSoftInput() {
    return false;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    // Any other menu item is reported as unhandled without calling super, so the base class's item
    // handling does not run here.
    return false;
  }
}
