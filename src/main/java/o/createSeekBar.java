/*
 * Immutable value wrapper around one non-null MiniProfileQuery.User, with equality and hash code
 * delegated entirely to that user.
 */
package o;

import com.app.dream11.core.service.graphql.api.profile.MiniProfileQuery;
import kotlin.jvm.internal.Intrinsics;

public final class createSeekBar {
    private final MiniProfileQuery.User user;

    public createSeekBar(MiniProfileQuery.User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        this.user = user;
    }

    public final MiniProfileQuery.User getUser() {
        return user;
    }

    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof createSeekBar))
            return false;
        createSeekBar other = (createSeekBar)obj;
        return Intrinsics.areEqual(user, other.user);
    }

    public final int hashCode() {
        return user.hashCode();
    }

    public final String toString() {
        MiniProfileQuery.User value = user;
        // The text form uses the label MiniProfileQueryResponse rather than the class name, e.g.
        // MiniProfileQueryResponse(user=...), so logs show that label.
        return (new StringBuilder("MiniProfileQueryResponse(user=")).append(value).append(")").toString();
    }
}
