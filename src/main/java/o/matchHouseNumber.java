package o;

/**
 * The factory a ThunkSupplier is built with beside its source.
 */
public interface matchHouseNumber {
}
