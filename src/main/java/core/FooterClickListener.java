/*
 * On each click, ignores the view and passes the two references captured at construction to a
 * static method on a._2.
 */
package core;

import android.view.View;

import com.fentavio.storyly.storylypresenter.storylyfooter.a;

public final class FooterClickListener implements View.OnClickListener {
   public final a._2 target;
   public final a item;

   public FooterClickListener(a._2 target, a item) {
      this.target = target;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      a._2.CampaignStorageManager$storage$2(this.target, this.item);
   }
}
