package o;

/**
 * The type-mapping provider that {@link ConvertingMappingProvider} stands for (json-path's
 * mapping provider role). The copy declares none of the provider's mapping methods, so this role
 * carries no members.
 */
public interface OnReceiveContentListener {
}
