/*
 * Provides Repository objects for injection. invoke, provideRepository and
 * providesRepositoryOrThrow each build a new Repository on every call. create instead returns one
 * shared module, held by a lazily initialized holder class.
 */
package o;

public final class RepositoryModule implements isTypeVisible {
    @Override
    public Object invoke() {
        return provideRepository();
    }

    public static Repository provideRepository() {
        return providesRepositoryOrThrow();
    }

    public static RepositoryModule create() {
        return InstanceHolder.getInstance();
    }

    public static Repository providesRepositoryOrThrow() {
        return ProvisionChecks.checkNotNull(new Repository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    static final class InstanceHolder {
        private static final RepositoryModule INSTANCE = new RepositoryModule();

        static RepositoryModule getInstance() {
            return INSTANCE;
        }
    }
}
