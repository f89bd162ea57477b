/*
 * Stands in for the engagement SDK's story controls (the SDK is not served), as o/StoryDialog.java
 * implements them and its pages call them.
 */
package o;

public interface StoryControls {
    void handleCta();

    void onPageLoaded();

    void onDestroy();

    void previousPage();

    void nextStory();

    void previousStory();

    void onClose();

    void onPause();

    void onResume();
}
