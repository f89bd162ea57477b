package o;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/** Stand-in for the engagement SDK's anchored popup: a popup window holding an image and a text, shown at a gravity. */
public class AnchoredPopup extends PopupWindow {
    public final LinearLayout content;
    public final ImageView image;
    public final TextView text;
    public int gravity;

    public AnchoredPopup(Context context) {
        super(context);
        content = new LinearLayout(context);
        image = new ImageView(context);
        text = new TextView(context);
        content.addView(image);
        content.addView(text);
        setContentView(content);
    }

    public static AnchoredPopup create(Context context) {
        return new AnchoredPopup(context);
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setBackgroundColor(int color) {
        content.setBackgroundColor(color);
    }

    public void setImageResource(int resId) {
        image.setImageResource(resId);
    }

    public void setTextColor(int color) {
        text.setTextColor(color);
    }
}
