package shared;

/**
 * Empty marker interface: it declares no methods, so implementing it only tags a type.
 */
public abstract interface LengthLimited {}
