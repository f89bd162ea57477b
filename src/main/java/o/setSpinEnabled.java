/*
 * Value holder of two final fields, a social connection status and a user GUID, with equality,
 * hashing and a readable toString. The constructor rejects null for either argument, so the other
 * methods never meet a null field.
 */
package o;

import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus;
import kotlin.jvm.internal.Intrinsics;

public final class setSpinEnabled {
    private final MyConnectionStatus socialConnectionStatus;
    private final String userGuid;

    public setSpinEnabled(MyConnectionStatus socialConnectionStatus, String userGuid) {
        Intrinsics.checkNotNullParameter(socialConnectionStatus, "socialConnectionStatus");
        Intrinsics.checkNotNullParameter(userGuid, "userGuid");
        this.socialConnectionStatus = socialConnectionStatus;
        this.userGuid = userGuid;
    }

    public final String getUserGuid() {
        return this.userGuid;
    }

    public final MyConnectionStatus getSocialConnectionStatus() {
        return this.socialConnectionStatus;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof setSpinEnabled)) {
            return false;
        }
        setSpinEnabled other = (setSpinEnabled) obj;
        // Statuses are compared by reference, so they match only when they are the same object.
        // GUIDs are compared with Intrinsics.areEqual, which uses equals.
        if (this.socialConnectionStatus != other.socialConnectionStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userGuid, other.userGuid)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes status hash * 31 + GUID hash. No null check is needed here because the
        // constructor already rejected nulls.
        return (this.socialConnectionStatus.hashCode() * 31) + this.userGuid.hashCode();
    }

    @Override
    public String toString() {
        MyConnectionStatus status = this.socialConnectionStatus;
        String guid = this.userGuid;
        // The label printed is ContactConnectionStatusUpdate, not the class name, so log output
        // shows that label.
        return "ContactConnectionStatusUpdate(socialConnectionStatus=" + status + ", userGuid=" + guid + ")";
    }
}
