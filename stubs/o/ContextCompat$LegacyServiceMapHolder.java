/*
 * Stands in for Play In-App Review's connection to its review service (the Play review SDK is not
 * served), under the name o/LaunchReviewCallback.java calls it by: Instrument notes a task that got
 * the service's answer.
 */
package o;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;

public class ContextCompat$LegacyServiceMapHolder {
    private final Set<TaskCompletionSource<?>> answered = new HashSet<>();

    public synchronized void Instrument(TaskCompletionSource<?> task) {
        answered.add(task);
    }
}
