package o;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.List;

public class AnimatorSetHelper {
    // Adds a dummy animator spanning the longest child so the set runs for the full duration.
    public static void playTogetherWithDummy(AnimatorSet animatorSet, List<Animator> list) {
        int size = list.size();
        long totalDuration = 0;
        for (int i = 0; i < size; i++) {
            Animator animator = list.get(i);
            // Example: one child with delay 100 and duration 200, another with duration 250, gives
            // 300.
            totalDuration = Math.max(totalDuration, animator.getStartDelay() + animator.getDuration());
        }
        ValueAnimator dummy = ValueAnimator.ofInt(0, 0);
        dummy.setDuration(totalDuration);
        // The list is changed in place and must allow adding; an empty list gives a dummy of
        // length 0.
        list.add(0, dummy);
        animatorSet.playTogether(list);
    }
}
