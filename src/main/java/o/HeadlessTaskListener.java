/*
 * Callbacks for the start and the finish of a headless JS task, keyed by an int.
 */
package o;

public interface HeadlessTaskListener {
    void onHeadlessJsTaskFinish(int i);

    void onHeadlessJsTaskStart(int i);
}
