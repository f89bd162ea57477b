package common;

/** The metadata SessionExtras holds. */
public final class SessionMetadata {
}
