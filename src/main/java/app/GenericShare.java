/*
 * Share handler with no target app, since its store link, web link and package are all null. Its
 * open passes the options to ShareIntent.open and then calls startIntent.
 */
package app;

import android.content.ActivityNotFoundException;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

public class GenericShare extends ShareIntent {

    public GenericShare(ReactApplicationContext context) {
        super(context);
    }

    @Override
    protected String getPlayStoreLink() {
        return null;
    }

    @Override
    protected String getWebLink() {
        return null;
    }

    @Override
    protected String getPackage() {
        return null;
    }

    @Override
    public void open(ReadableMap options) throws ActivityNotFoundException {
        super.open(options);
        // Runs only after super.open has returned; an ActivityNotFoundException from either call
        // reaches the caller.
        this.startIntent();
    }
}
