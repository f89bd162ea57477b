package o;

/**
 * The ServiceComponent that ServiceComponentBuilder builds over its module; each service() call asks the module.
 */
final class ServiceComponentImpl implements ServiceComponent {
    private final ServiceModule module;

    ServiceComponentImpl(ServiceModule module) {
        this.module = module;
    }

    @Override
    public InjectedService service() {
        return Checks.checkProvided(module.provideService());
    }
}
