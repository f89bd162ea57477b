package app;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

/**
 * A share from JS (the React share module's share intent; the module itself, react-native-share, is
 * not in the tree): open(options) fills a plain-text ACTION_SEND intent from the JS options
 * ("title" for the chooser, "subject", "message", "url"); startIntent() shows the system chooser.
 * Subclasses name the target app, its store link and its web link (null for none).
 */
public abstract class ShareIntent {
    protected final ReactApplicationContext reactContext;
    protected Intent intent;
    protected String chooserTitle = "Share";

    protected ShareIntent(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
        this.intent = new Intent(Intent.ACTION_SEND);
        this.intent.setType("text/plain");
    }

    protected abstract String getPackage();

    protected abstract String getPlayStoreLink();

    protected abstract String getWebLink();

    public void open(ReadableMap options) throws ActivityNotFoundException {
        intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        String title = option(options, "title");
        if (title != null) {
            chooserTitle = title;
        }
        String subject = option(options, "subject");
        if (subject != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        String message = option(options, "message");
        String url = option(options, "url");
        String text = message == null ? url : (url == null ? message : message + " " + url);
        if (text != null) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
    }

    protected static String option(ReadableMap options, String key) {
        return options != null && options.hasKey(key) && !options.isNull(key) ? options.getString(key) : null;
    }

    protected boolean isPackageInstalled(String packageName) {
        try {
            reactContext.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    protected void startIntent() throws ActivityNotFoundException {
        Intent chooser = Intent.createChooser(intent, chooserTitle);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        reactContext.startActivity(chooser);
    }
}
