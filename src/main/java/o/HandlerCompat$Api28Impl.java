package o;

import com.google.zxing.oned.Code93Reader;

import java.lang.reflect.Field;

/** Code 93's character bar patterns, index by index as in its alphabet: ZXing's own table. */
public final class HandlerCompat$Api28Impl {
    public static final int[] CampaignStorageManager$storage$2 = read();

    private HandlerCompat$Api28Impl() {
    }

    private static int[] read() {
        try {
            Field field = Code93Reader.class.getDeclaredField("CHARACTER_ENCODINGS");
            field.setAccessible(true);
            return ((int[]) field.get(null)).clone();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
