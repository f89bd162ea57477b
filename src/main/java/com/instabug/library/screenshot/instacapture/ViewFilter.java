/*
 * Predicate over Android views, with a factory that maps filter type codes to singleton filter
 * instances.
 */
package com.instabug.library.screenshot.instacapture;

import android.view.View;

public interface ViewFilter {
    boolean matches(View view);

    static final Factory2 FACTORY = Factory2.INSTANCE;

    public static final class Factory2 {
        static final Factory2 INSTANCE = new Factory2();

        private Factory2() {
        }
        
        /**
         * Codes 2 to 5 each return their own singleton filter. Any other code returns null, which
         * CaptureTypeRegistry skips.
         */
        public final ViewFilter forType(int type) {
            switch (type) {
                case 2: {
                    return Type2ViewFilter.INSTANCE;
                }
                case 3: {
                    return Type3ViewFilter.INSTANCE;
                }
                case 4: {
                    return Type4ViewFilter.INSTANCE;
                }
                case 5: {
                    return Type5ViewFilter.INSTANCE;
                }
            }
            return null;
        }

    }
}
