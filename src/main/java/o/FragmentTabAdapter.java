/*
 * Pager adapter over a fixed-size fragment array and a parallel title list. setFragment fills the
 * slots up front. instantiateItem then overwrites each slot with the fragment the pager actually
 * attaches, which FragmentPagerAdapter may take from the FragmentManager instead of the one
 * supplied.
 */
package o;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends androidx.fragment.app.FragmentPagerAdapter {
   private final androidx.fragment.app.Fragment[] fragments;
   private final List<String> titles = new ArrayList<>();

   public FragmentTabAdapter(androidx.fragment.app.FragmentManager manager, int count) {
      super(manager);
      this.fragments = new androidx.fragment.app.Fragment[count];
   }

   public int getCount() {
      // The count is the array size fixed at construction, not the number of slots that have been
      // set.
      return this.fragments.length;
   }

   public androidx.fragment.app.Fragment getItem(int position) {
      return this.fragments[position];
   }

   public CharSequence getPageTitle(int position) {
      return this.titles.get(position);
   }

   public Object instantiateItem(ViewGroup container, int position) {
      Object item = super.instantiateItem(container, position);
      this.fragments[position] = (androidx.fragment.app.Fragment)item;
      return item;
   }

   public void setFragment(androidx.fragment.app.Fragment fragment, String title, int position) {
      this.fragments[position] = fragment;
      // Titles are appended rather than stored at position. setFragment must therefore be called
      // once per position, in ascending order, for getPageTitle to line up.
      this.titles.add(title);
   }
}
