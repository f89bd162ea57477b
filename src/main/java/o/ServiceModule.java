package o;

/**
 * The module of ServiceComponent: it provides the component's InjectedService, a new one on each call.
 */
public final class ServiceModule {
    public InjectedService provideService() {
        return new InjectedService();
    }
}
