/*
 * Click listener that captures twelve values when it is built and, on every click, passes all of
 * them unchanged to getIconTintMode.onIconClick.
 */
package o;

import android.content.Context;
import android.view.View;
import kotlin.jvm.functions.Function0;

public final class getIconTintList implements View.OnClickListener {
   /**
    * Boxed Boolean and Integer fields can hold null, unlike the primitive fields, and they are
    * forwarded as they are.
    */
   public final Boolean enabled;
   public final View view;
   public final Context context;
   public final String title;
   public final int count;
   public final boolean checked;
   public final int position;
   public final boolean flag;
   public final String subtitle;
   public final Integer iconResId;
   public final int level;
   public final Function0 label;

   public getIconTintList(Boolean enabled, View view, Context context, String title, int count, boolean checked, int position, boolean flag, String subtitle, Integer iconResId, int level, Function0 label) {
      this.enabled = enabled;
      this.view = view;
      this.context = context;
      this.title = title;
      this.count = count;
      this.checked = checked;
      this.position = position;
      this.flag = flag;
      this.subtitle = subtitle;
      this.iconResId = iconResId;
      this.level = level;
      this.label = label;
   }

   /**
    * The View passed in is ignored; the captured view is forwarded instead. Because every field is
    * final, each click forwards the same arguments.
    */
   @Override
   public final void onClick(View clicked) {
      getIconTintMode.onIconClick(this.enabled, this.view, this.context, this.title, this.count, this.checked, this.position, this.flag, this.subtitle, this.iconResId, this.level, this.label);
   }
}
