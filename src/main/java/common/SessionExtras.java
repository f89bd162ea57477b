/*
 * Extras object that carries a SessionMetadata and exposes it through MetadataHolder.
 */
package common;

public final class SessionExtras extends ExtrasBase implements MetadataHolder {
    private SessionMetadata metadata;

    public SessionMetadata getMetadata() {
        return this.metadata;
    }
}
