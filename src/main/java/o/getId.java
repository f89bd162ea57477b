/*
 * Pager adapter over a list of flow-state entries, built on a FragmentManager through
 * setActionView. Each page's fragment is made by ChatFragmentFactory the first time it is
 * requested and then stored in its entry, so later getItem calls for that position reuse it. Page
 * titles use the entry's own title and fall back to the fallback title when that title is blank.
 */
package o;

import com.app.dream11.dream11.BaseFragment;
import com.app.dream11.model.FlowState;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class getId extends setActionView {
   private final ArrayList<collapseItemActionView> flowStates = new ArrayList<>();

   public getId(androidx.fragment.app.FragmentManager fm) {
      super(fm);
   }

   public final void addFlowState(FlowState flowState, int position) {
      // Inserts at position and shifts later entries to the right. A position outside 0..size
      // throws IndexOutOfBoundsException.
      this.flowStates.add(position, new collapseItemActionView(flowState, null, null, null, 14));
   }

   @Override
   public androidx.fragment.app.Fragment getItem(int position) {
      Object entry = this.flowStates.get(position);
      collapseItemActionView item = (collapseItemActionView)entry;
      BaseFragment fragment = item.getFragment();
      if (fragment != null) {
         return (androidx.fragment.app.Fragment)fragment;
      } else {
         ChatFragmentFactory companion = ChatFragmentFactory.INSTANCE;
         fragment = ChatFragmentFactory.createFragment(this.flowStates.get(position).getFlowState());
         // Only fragments created here get setShouldSendEvent(false). A fragment already stored on
         // the entry is returned as it is.
         fragment.setShouldSendEvent(false);
         item.setFragment(fragment);
         return (androidx.fragment.app.Fragment)fragment;
      }
   }

   @Override
   public int getCount() {
      return this.flowStates.size();
   }

   @Override
   public CharSequence getPageTitle(int position) {
      CharSequence title;
      if (StringsKt.isBlank((CharSequence)this.flowStates.get(position).getTitle())) {
         title = this.flowStates.get(position).getFallbackTitle();
      } else {
         title = this.flowStates.get(position).getTitle();
      }

      return title;
   }

   @Override
   public String getTitleText(int position) {
      String text;
      // Unlike getPageTitle, only the fallback title is used here. When it is absent the result is
      // an empty string, not null.
      if (this.flowStates.get(position).getFallbackTitle() != null) {
         text = this.flowStates.get(position).getFallbackTitle();
         Intrinsics.checkNotNull((Object)text);
      } else {
         text = "";
      }

      return text;
   }
}
