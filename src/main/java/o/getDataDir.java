/*
 * invoke yields a Task of ReviewInfo, which $values takes with an Activity to produce a
 * Task<Void>.
 */
package o;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

public interface getDataDir {
    Task<Void> $values(Activity activity, ReviewInfo reviewInfo);

    Task<ReviewInfo> invoke();
}
