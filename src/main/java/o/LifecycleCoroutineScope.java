/*
 * Immutable holder for up to three optional outcomes of one call: a response object, screen data
 * and an ErrorInfo, any of which may be null. Equality and hashing compare all three in a
 * null-safe way, and each delegates to the component's own equals and hashCode.
 */
package o;

import b2b.B2BPGResponse;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleCoroutineScope {
    public final ErrorInfo error;
    public final B2BPGResponse b2BPGResponse;
    public final ScreenData screenData;

    public LifecycleCoroutineScope() {
        // Mask 7 sets bits 1, 2 and 4, so the masked constructor makes all three fields null.
        this(null, null, null, 7);
    }

    public LifecycleCoroutineScope(B2BPGResponse b2bpgresponse, ScreenData screenData, ErrorInfo errorInfo) {
        this.b2BPGResponse = b2bpgresponse;
        this.screenData = screenData;
        this.error = errorInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LifecycleCoroutineScope)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.b2BPGResponse, ((LifecycleCoroutineScope) obj).b2BPGResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screenData, ((LifecycleCoroutineScope) obj).screenData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, ((LifecycleCoroutineScope) obj).error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        B2BPGResponse b2bpgresponse = this.b2BPGResponse;
        int hashCode = b2bpgresponse == null ? 0 : b2bpgresponse.hashCode();
        ScreenData screenData = this.screenData;
        // Combines as (h(response) * 31 + h(screen)) * 31 + h(error), with null as 0; for example,
        // only screen data with hash 2 gives 62.
        hashCode = (((hashCode * 31) + (screenData == null ? 0 : screenData.hashCode())) * 31) + (this.error != null ? this.error.hashCode() : 0);
        return hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("B2BPGResponseWrapper(b2BPGResponse=");
        stringBuilder.append(this.b2BPGResponse);
        stringBuilder.append(", screenData=");
        stringBuilder.append(this.screenData);
        stringBuilder.append(", error=");
        stringBuilder.append(this.error);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    /**
     * Each set bit in the mask replaces its argument with null: bit 1 the response, bit 2 the
     * screen data, bit 4 the error. For example, mask 5 keeps only the screen data.
     */
    public LifecycleCoroutineScope(B2BPGResponse b2bpgresponse, ScreenData screenData, ErrorInfo errorInfo, int i) {
        this((i & 1) != 0 ? null : b2bpgresponse, (i & 2) != 0 ? null : screenData, (i & 4) != 0 ? null : errorInfo);
    }
}
