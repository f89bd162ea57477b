package app;

import android.content.ActivityNotFoundException;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

public class MessengerShare extends PackageShareIntent {

    public MessengerShare(ReactApplicationContext context) {
        super(context);
    }

    @Override
    protected String getPlayStoreLink() {
        // The id in this link must match the one getPackage returns, so change both together.
        return "market://details?id=com.facebook.orca";
    }

    @Override
    protected String getWebLink() {
        return null;
    }

    @Override
    protected String getPackage() {
        return "com.facebook.orca";
    }

    @Override
    public void open(ReadableMap options) throws ActivityNotFoundException {
        super.open(options);
        // Called only after super.open returns; an ActivityNotFoundException propagates to the
        // caller.
        this.startIntent();
    }

}
