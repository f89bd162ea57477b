/*
 * Interface of nine no-argument lifecycle callbacks, from onCreate to onReset.
 */
package o;

public interface LifecycleHooks {
    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onCancel();

    void onRestart();

    void onReset();
}
