/*
 * Callbacks for an animation's entry strings, frame value lists and progress.
 */
package o;

import java.util.List;

public interface AnimationProgressListener {
    void onEntry(String str, String str2);

    void onFrames(List<List<Float>> list);

    void onProgress(float f);
}
