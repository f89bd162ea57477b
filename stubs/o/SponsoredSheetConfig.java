/* Stand-in for the stories SDK's (unserved) sponsored-sheet settings: the typeface its texts use. */
package o;

import android.graphics.Typeface;

public final class SponsoredSheetConfig {
    private final Info info;

    public SponsoredSheetConfig(Typeface typeface) {
        this.info = new Info(typeface);
    }

    public Info getInfo() {
        return info;
    }

    public static final class Info {
        private final Typeface typeface;

        public Info(Typeface typeface) {
            this.typeface = typeface;
        }

        public Typeface getTypeface() {
            return typeface;
        }
    }
}
