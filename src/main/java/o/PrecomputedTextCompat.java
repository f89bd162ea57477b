package o;

import android.text.SpannableStringBuilder;

/** Text whose layout is worked out ahead; its {@link Factory} makes an empty one to fill. */
public final class PrecomputedTextCompat {
    private PrecomputedTextCompat() {
    }

    public static final class Factory {
        private Factory() {
        }

        public static SpannableStringBuilder create() {
            return new SpannableStringBuilder();
        }
    }
}
