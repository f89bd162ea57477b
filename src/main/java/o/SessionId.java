package o;

import java.util.UUID;

/** The id of the engagement SDK's current session, made when the SDK state is. */
public class SessionId {
    public final String value = UUID.randomUUID().toString();

    /** The id as FeatureComputeResult reads it. */
    public String getId() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
