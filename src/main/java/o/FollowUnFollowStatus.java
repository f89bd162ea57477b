/*
 * Message-pool entry tagged UPDATE_FOLLOW_STATUS that carries a required setSpinEnabled payload.
 * Equality and hashing depend only on that payload, so two messages with equal payloads compare
 * equal.
 */
package o;

import com.app.dream11.dream11.messagepool.NotifyType;
import kotlin.jvm.internal.Intrinsics;

public final class FollowUnFollowStatus
extends MessagePool {
    private final setSpinEnabled data;

    public FollowUnFollowStatus(setSpinEnabled followStatusData) {
        // Java requires the super call to come first, so the notify type is set before the
        // payload's null check runs.
        super(NotifyType.UPDATE_FOLLOW_STATUS);
        Intrinsics.checkNotNullParameter(followStatusData, "data");
        this.data = followStatusData;
    }

    public final setSpinEnabled getData() {
        return this.data;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FollowUnFollowStatus)) return false;
        object = (FollowUnFollowStatus)object;
        return Intrinsics.areEqual(this.data, ((FollowUnFollowStatus)object).data);
    }

    @Override
    public final int hashCode() {
        // data cannot be null after the constructor's check, so its hashCode is called without a
        // null branch.
        return this.data.hashCode();
    }

    public final String toString() {
        return new StringBuilder("FollowUnFollowStatus(data=").append(this.data).append(")").toString();
    }
}
