package o;

/**
 * Marker interface adding nothing beyond the BaseContract it extends.
 */
public abstract interface SafeInsetBottom
        extends BaseContract
{}
