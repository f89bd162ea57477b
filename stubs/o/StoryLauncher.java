/*
 * Stands in for the engagement SDK's story launcher (the SDK is not served): the dismiss listener
 * o/StoryDialog.java calls.
 */
package o;

public final class StoryLauncher {
    private StoryLauncher() {
    }

    public interface DismissListener {
        void onDismissed();
    }
}
