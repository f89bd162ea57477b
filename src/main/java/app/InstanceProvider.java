package app;

/** A factory that hands out its instance when invoked, as app.PerformanceProviderFactory implements it. */
public interface InstanceProvider {
    Object invoke();
}
