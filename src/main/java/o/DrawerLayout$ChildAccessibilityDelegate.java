package o;

import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Kotlin's sequence helpers under the names o.MainDispatcherLoader calls: {@link #CampaignStorageManager$storage$2}
 * is {@code Iterator.asSequence()}, {@link #values} is {@code Sequence.toList()}, both handed to the stdlib.
 */
public final class DrawerLayout$ChildAccessibilityDelegate {
    private DrawerLayout$ChildAccessibilityDelegate() {
    }

    public static <T> Sequence<T> CampaignStorageManager$storage$2(Iterator<? extends T> iterator) {
        return SequencesKt.asSequence(iterator);
    }

    public static <T> List<T> values(Sequence<? extends T> sequence) {
        return SequencesKt.toList(sequence);
    }
}
