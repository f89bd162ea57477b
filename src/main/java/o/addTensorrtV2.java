/*
 * Marker interface that adds no members to StringConfigProviderOptions.
 */
package o;

public interface addTensorrtV2 extends StringConfigProviderOptions {}
