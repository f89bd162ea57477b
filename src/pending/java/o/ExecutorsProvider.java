/*
 * Factory that ignores its container and returns whatever ExecutorsRegistrar.Instrument() yields
 * on each create call.
 */
package o;

import com.google.firebase.concurrent.ExecutorsRegistrar;

public final class ExecutorsProvider implements InstanceFactory {
    @Override // o.InstanceFactory
    public final Object create(InstanceContainer container) {
        return ExecutorsRegistrar.Instrument();
    }
}
