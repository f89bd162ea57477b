package o;

import java.nio.ByteBuffer;

public class EnhancedAuthBuilder {
    private final AuthMethod method;
    private ByteBuffer data;

    public EnhancedAuthImpl build() {
        return new EnhancedAuthImpl(this.method, this.data);
    }

    public EnhancedAuthBuilder(AuthMethod method) {
        // Method is required because equals and hashCode on the built object dereference it.
        ArgumentChecks.checkNotNull(method, "Method");
        this.method = method;
    }
}
