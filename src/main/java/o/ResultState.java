/*
 * Base for two kinds of result. ScreenResult carries a response string, a cancel flag and an
 * extras Bundle, each possibly null. ResponseHolder wraps one non-null LifecycleCoroutineScope.
 * Both compare and hash by their fields, so results can be tested by value, and callers tell the
 * kinds apart with instanceof.
 */
package o;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public abstract class ResultState {

    public ResultState() {
    }

    /**
     * The byte value is ignored; it only gives this constructor a different signature.
     */
    public ResultState(byte b) {
        this();
    }

    public static final class ScreenResult extends ResultState {
        public final Bundle intentExtraBundle;
        public final Boolean isCanceled;
        public final String response;

        public ScreenResult(String str, Boolean bool, Bundle bundle) {
            super();
            this.response = str;
            this.isCanceled = bool;
            this.intentExtraBundle = bundle;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ScreenResult)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.response, ((ScreenResult) obj).response)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isCanceled, ((ScreenResult) obj).isCanceled)) {
                return false;
            }
            // Bundle does not override equals, so two different bundles with the same extras make
            // the results unequal.
            if (!Intrinsics.areEqual(this.intentExtraBundle, ((ScreenResult) obj).intentExtraBundle)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int i = 0;
            int hashCode = (this.response == null ? 0 : this.response.hashCode()) * 31;
            Boolean bool = this.isCanceled;
            // The hash is (h(response) * 31 + h(canceled)) * 31 + h(bundle), with null as 0. For
            // example, a null response, canceled false (hash 1237) and a null bundle give 38347.
            hashCode = (hashCode + (bool == null ? 0 : bool.hashCode())) * 31;
            Bundle bundle = this.intentExtraBundle;
            if (bundle != null) {
                i = bundle.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("B2BScreenResult(response=");
            stringBuilder.append(this.response);
            stringBuilder.append(", isCanceled=");
            stringBuilder.append(this.isCanceled);
            stringBuilder.append(", intentExtraBundle=");
            stringBuilder.append(this.intentExtraBundle);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }
    }

    public static final class ResponseHolder extends ResultState {
        public final LifecycleCoroutineScope wrapper;

        public ResponseHolder(LifecycleCoroutineScope lifecycleCoroutineScope) {
            super();
            // A null wrapper throws here at construction, which is why hashCode can call it
            // without a null check.
            Intrinsics.checkNotNullParameter(lifecycleCoroutineScope, "b2BPGResponseWrapper");
            this.wrapper = lifecycleCoroutineScope;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResponseHolder)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.wrapper, ((ResponseHolder) obj).wrapper)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.wrapper.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("B2BApiResult(b2BPGResponseWrapper=");
            stringBuilder.append(this.wrapper);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }
    }
}
