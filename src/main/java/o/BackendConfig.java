package o;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.CreationContext;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.Monotonic;
import com.google.android.datatransport.runtime.time.WallTime;

import javax.inject.Inject;

/**
 * The transport runtime's creation-context factory (datatransport's {@code CreationContextFactory},
 * package-private there) under the name and member {@link BackendRegistry} calls: what a backend
 * factory is given to create the backend of a name.
 */
public class BackendConfig {
    private final Context applicationContext;
    private final Clock wallClock;
    private final Clock monotonicClock;

    @Inject
    public BackendConfig(Context applicationContext, @WallTime Clock wallClock, @Monotonic Clock monotonicClock) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }

    public CreationContext getExtras(String backendName) {
        return CreationContext.create(applicationContext, wallClock, monotonicClock, backendName);
    }
}
