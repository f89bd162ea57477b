/*
 * Marker interface that extends ProviderOptions and declares no members of its own.
 */
package o;

public interface ConfigOptions extends ProviderOptions {
}
