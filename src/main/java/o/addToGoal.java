/*
 * Completion callback that reports either success or a failure Throwable.
 */
package o;

public interface addToGoal {
    void onFailure(Throwable th);

    void onSuccess();
}
