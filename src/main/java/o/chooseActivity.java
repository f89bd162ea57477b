package o;

import androidx.media3.common.util.Assertions;

/**
 * The media code's assertions (Media3's {@link Assertions}) under the names its renamed callers use:
 * {@code $values} checks state, {@code invoke}/{@code checkArgument} an argument,
 * {@code CampaignStorageManager$storage$2}/{@code checkNotNull} a reference, {@code valueOf} a state
 * reference.
 */
public final class chooseActivity {
    private chooseActivity() {
    }

    public static void $values(boolean expression) {
        Assertions.checkState(expression);
    }

    public static void invoke(boolean expression) {
        Assertions.checkArgument(expression);
    }

    public static void checkArgument(boolean expression) {
        Assertions.checkArgument(expression);
    }

    public static <T> T CampaignStorageManager$storage$2(T reference) {
        return Assertions.checkNotNull(reference);
    }

    public static <T> T checkNotNull(T reference) {
        return Assertions.checkNotNull(reference);
    }

    public static <T> T valueOf(T reference) {
        return Assertions.checkStateNotNull(reference);
    }
}
