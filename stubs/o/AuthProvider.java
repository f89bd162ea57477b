/*
 * Stands in for the plugin SDK's sign-in provider type (AuthProvider), which no registry serves. Nothing reads a member of it.
 */
package o;

public interface AuthProvider {
}
