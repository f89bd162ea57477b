/*
 * Fluent builder that pushes picker options into the shared FilePickerManager singleton and then
 * launches FilePickerActivity for a result, from either an Activity or a Fragment. Each setter
 * returns this so calls chain. Each start call first writes the picker type into the extras
 * bundle. It then checks the external-storage write permission on Marshmallow and later. If the
 * permission is held, it registers the file provider authority from the app package name and
 * starts the activity with the caller's request code. If not, it only shows a rationale toast and
 * requests nothing.
 */
package o;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import droidninja.filepicker.FilePickerActivity;
import droidninja.filepicker.utils.Orientation;

/**
 * Options go to FilePickerManager.getInstance() rather than this instance. Only the picker type travels
 * in the intent extras.
 */
public class FilePickerBuilder {

    /**
     * Holds only the intent extras; the bundle is reused across start calls, so a second start
     * overwrites the same picker-type key.
     */
    private final Bundle extras = new Bundle();

    public static FilePickerBuilder create() {
        return new FilePickerBuilder();
    }

    public FilePickerBuilder setSelectionLimit(int selectionLimit) {
        FilePickerManager.getInstance()
                .setSelectionLimit(selectionLimit);
        return this;
    }

    public FilePickerBuilder setMaxCount(int maxCount) {
        FilePickerManager.getInstance()
                .setMaxCount(maxCount);
        return this;
    }

    public FilePickerBuilder setCameraEnabled(boolean isCameraEnabled) {
        FilePickerManager.getInstance()
                .setCameraEnabled(isCameraEnabled);
        return this;
    }

    public FilePickerBuilder setOrientation(Orientation orientation) {
        FilePickerManager.getInstance()
                .setOrientation(orientation);
        return this;
    }

    public void start(Activity activity, int requestCode) {
        // The picker type constant is stored under EXTRA_PICKER_TYPE before launching and passed
        // through unchanged to FilePickerActivity.
        extras.putInt("EXTRA_PICKER_TYPE", 17);
        startFromActivity(activity, requestCode);
    }

    public void start(Fragment fragment, int requestCode) {
        extras.putInt("EXTRA_PICKER_TYPE", 17);
        startFromFragment(fragment, requestCode);
    }

    private void startFromActivity(Activity activity, int requestCode) {
        // Below API 23, permissions are granted at install time, so the check is skipped;
        // otherwise the launch proceeds only if WRITE_EXTERNAL_STORAGE is already granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {

            // The provider authority is derived from the app's package name and set before the
            // activity starts; for example, com.example.app becomes
            // com.example.app.droidninja.filepicker.provider.
            FilePickerManager.getInstance()
                    .setProvider(activity.getApplicationContext()
                                                 .getPackageName() + ".droidninja.filepicker.provider");
            final Intent intent = new Intent(activity, FilePickerActivity.class);
            intent.putExtras(extras);
            activity.startActivityForResult(intent, requestCode);
        } else {
            // Without the permission, no request dialog is shown: the user sees only a short
            // toast, and since nothing is started, no result arrives for requestCode.
            Resources resources = activity.getResources();
            Toast.makeText(activity, resources.getString(R.string.permission_filepicker_rationale),
                           Toast.LENGTH_SHORT)
                    .show();
        }
    }

    private void startFromFragment(Fragment fragment, int requestCode) {
        // Same gate as the Activity path, but the Context comes from fragment.getContext(), which
        // needs the fragment to be attached.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {

            FilePickerManager.getInstance()
                    .setProvider(
                            fragment.getContext()
                                    .getApplicationContext()
                                    .getPackageName()
                                    + ".droidninja.filepicker.provider"
                    );
            final Intent intent = new Intent(fragment.getActivity(), FilePickerActivity.class);
            intent.putExtras(extras);
            // Starting through the fragment routes the result to the fragment's onActivityResult
            // rather than the host activity's.
            fragment.startActivityForResult(intent, requestCode);
        } else {
            Resources resources = fragment.getContext()
                    .getResources();
            Toast.makeText(fragment.getContext(), resources.getString(R.string.permission_filepicker_rationale),
                           Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
