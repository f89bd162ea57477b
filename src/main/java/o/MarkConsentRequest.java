/*
 * Immutable request body carrying a pre-auth session id, a consent flag and a refresh token,
 * serialized by Gson under the names in @SerializedName. Both strings are checked non-null at
 * construction, so equals, hashCode and toString use them directly.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class MarkConsentRequest {

    @SerializedName(value = "preAuthSessionId")
    @Expose
    private final String preAuthSessionId;

    @SerializedName(value = "consent")
    @Expose
    private final boolean consent;

    @SerializedName(value = "refreshToken")
    @Expose
    private final String refreshToken;

    public MarkConsentRequest(String preAuthSessionId, boolean consent, String refreshToken) {
        // checkNotNullParameter throws when a string argument is null, naming that argument in the
        // message.
        Intrinsics.checkNotNullParameter(preAuthSessionId, "preAuthSessionId");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        this.preAuthSessionId = preAuthSessionId;
        this.consent = consent;
        this.refreshToken = refreshToken;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MarkConsentRequest)) return false;
        MarkConsentRequest frame = (MarkConsentRequest) other;
        if (!Intrinsics.areEqual(preAuthSessionId, frame.preAuthSessionId)) return false;
        if (consent != frame.consent) return false;
        if (!Intrinsics.areEqual(refreshToken, frame.refreshToken)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = preAuthSessionId.hashCode();
        // Example: with consent true, the result is preAuthSessionId's hash times 31 plus 1, then
        // that times 31 plus the token's hash.
        result = result * 31 + (consent ? 1 : 0);
        result = result * 31 + refreshToken.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("MarkConsentRequest(preAuthSessionId=").append(preAuthSessionId).append(", consent=").append(consent).append(", refreshToken=").append(refreshToken).append(')').toString();
    }
}
