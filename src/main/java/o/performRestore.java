package o;

import android.app.Activity;

import com.bumptech.glide.Glide;

import java.util.List;

/** Starts loading a study's images (the questions' and the options' icons), then shows it on the activity's thread. */
public final class performRestore {
    private performRestore() {
    }

    public static void CampaignStorageManager$storage$2(Activity activity, List<Question> questions, Runnable show) {
        for (String url : ModalDialog.collectImageUrls(questions)) {
            Glide.with(activity.getApplicationContext()).load(url).preload();
        }
        activity.runOnUiThread(show);
    }
}
