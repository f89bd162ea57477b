package app;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

/** A UPI app's flow in the payments SDK: start a transaction, take its result, release it. */
public interface UpiAppHandler {
    void startTransaction(Activity activity, String base64Request, String checksum, int requestCode, ArrayList<String> additionalParams);

    void handleResult(String base64Request, int resultCode, Intent data);

    void release();
}
