package o;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** View helpers of the engagement SDK's survey screens. */
public final class ModalViewUtils {
    private ModalViewUtils() {
    }

    /** Colours a question's text, or sets it in the study's custom text style for its type. */
    public static void styleText(TextView textView, String text, int textColor, String textType) {
        ContentViewBinder.applyTextStyle(textView, text, textColor, textType);
    }

    /**
     * The question's video (its content's media) plays through o.ContentViewBinder.bindMedia, which
     * waits in src/pending/java with the media layer; until then no video is set up and the
     * loader is hidden.
     */
    public static void setupVideo(Context context, LinearLayout content, ImageView loader, Question question) {
        loader.setVisibility(View.GONE);
    }
}
