/*
 * Finds the child views a Toolbar uses for its title, subtitle and logo by matching each direct
 * child's text or drawable against the toolbar's current values. Title and subtitle share one text
 * search and pick among matches by vertical position, and every lookup returns null when nothing
 * matches.
 */
package o;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ToolbarViews {
    /**
     * Orders views by their top edge, smallest first.
     */
    private static final Comparator<View> byTop = new Comparator() {
        public int compareViewTops(View view, View view2) {
            return view.getTop() - view2.getTop();
        }

        @Override
        public int compare(Object first, Object second) {
            return compareViewTops((View) first, (View) second);
        }
    };

    public static TextView findTitleView(Toolbar toolbar) {
        List<TextView> textViews = findTextViews(toolbar, toolbar.getTitle());
        if (textViews.isEmpty()) {
            return null;
        }
        // When several children show the title text, the highest one wins; the subtitle lookup
        // takes the lowest, so identical title and subtitle texts still resolve to different views
        // when two exist.
        return Collections.min(textViews, byTop);
    }

    public static TextView findSubtitleView(Toolbar toolbar) {
        List<TextView> textViews = findTextViews(toolbar, toolbar.getSubtitle());
        if (textViews.isEmpty()) {
            return null;
        }
        return Collections.max(textViews, byTop);
    }

    private static List<TextView> findTextViews(Toolbar toolbar, CharSequence charSequence) {
        ArrayList matches = new ArrayList();
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View childAt = toolbar.getChildAt(i);
            if (childAt instanceof TextView) {
                TextView textView = (TextView) childAt;
                // TextUtils.equals compares character content, so a different CharSequence with
                // the same characters still matches.
                if (TextUtils.equals(textView.getText(), charSequence)) {
                    matches.add(textView);
                }
            }
        }
        return matches;
    }

    public static ImageView findLogoView(Toolbar toolbar) {
        return findImageView(toolbar, toolbar.getLogo());
    }

    private static ImageView findImageView(Toolbar toolbar, Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View childAt = toolbar.getChildAt(i);
            if (childAt instanceof ImageView) {
                ImageView imageView = (ImageView) childAt;
                Drawable childDrawable = imageView.getDrawable();
                // Drawables match when their ConstantState objects are equal, not by identity;
                // children with no drawable or no ConstantState are skipped, and the first match
                // in child order is returned.
                if (!(childDrawable == null || childDrawable.getConstantState() == null || !childDrawable.getConstantState().equals(drawable.getConstantState()))) {
                    return imageView;
                }
            }
        }
        return null;
    }
}
