/*
 * Stands in for the plugin SDK's sign-in component contract (ProviderComponent), which no registry serves. ProviderComponentFactory builds it.
 */
package o;

public interface ProviderComponent {
    AuthProvider getAuthProvider();
}
