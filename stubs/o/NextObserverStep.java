/*
 * Stands in for the engagement SDK's observer step (the SDK is not served), as
 * o/StoryPreloader.java builds it: once an observer is done, it is dropped and the rest go on.
 */
package o;

import android.content.Context;

import java.util.List;

public class NextObserverStep implements StoryPreloader.Callback {
    private final List<StoryObserver> receivers;
    private final StoryObserver observer;
    private final Context context;
    private final StoryPreloader.Callback completion;

    public NextObserverStep(List<StoryObserver> receivers, StoryObserver observer, Context context,
                            StoryPreloader.Callback completion) {
        this.receivers = receivers;
        this.observer = observer;
        this.context = context;
        this.completion = completion;
    }

    @Override
    public void run() {
        StoryPreloader.removeAndContinue(receivers, observer, context, completion);
    }
}
