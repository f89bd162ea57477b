/*
 * Stands in for droidninja's file-picker screen (the picker library is not served): it picks
 * nothing and returns RESULT_CANCELED to the caller at once.
 */
package droidninja.filepicker;

import android.app.Activity;
import android.os.Bundle;

public class FilePickerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
