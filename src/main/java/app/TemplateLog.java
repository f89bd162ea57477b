package app;

import android.util.Log;

/** The push templates' error log. */
public final class TemplateLog {
    public static void logError() {
        Log.e("PushTemplates", "template content could not be rendered");
    }
}
