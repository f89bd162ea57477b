/*
 * Stand-in for the stories SDK's (unserved) sponsored-sheet view binding: a vertical layout with a
 * title, a description and a close button, built in code.
 */
package o;

import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SponsoredSheetBinding {
    private final LinearLayout root;
    public final TextView title;
    public final TextView description;
    public final ImageButton closeButton;

    private SponsoredSheetBinding(LinearLayout root, TextView title, TextView description, ImageButton closeButton) {
        this.root = root;
        this.title = title;
        this.description = description;
        this.closeButton = closeButton;
    }

    public static SponsoredSheetBinding inflate(LayoutInflater inflater) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        ImageButton closeButton = new ImageButton(inflater.getContext());
        closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        TextView title = new TextView(inflater.getContext());
        TextView description = new TextView(inflater.getContext());
        root.addView(closeButton);
        root.addView(title);
        root.addView(description);
        return new SponsoredSheetBinding(root, title, description, closeButton);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
