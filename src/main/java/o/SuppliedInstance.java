package o;

/** The instance that InstanceSupplier hands out, one new one per call. */
public final class SuppliedInstance {
}
