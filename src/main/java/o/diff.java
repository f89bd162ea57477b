package o;

import java.util.HashSet;

/**
 * A retry policy as {@code RetrialConfig} implements it: {@code invoke()} the number of attempts,
 * {@code CampaignStorageManager$storage$2()} the delay between them, {@code $values()} the status
 * codes that are never retried.
 */
public interface diff {
    int invoke();

    insertVariable CampaignStorageManager$storage$2();

    HashSet<Integer> $values();
}
