/*
 * Stands in for the plugin SDK's sign-in API type (AuthApi), which no registry serves. Nothing reads a member of it.
 */
package o;

public interface AuthApi {
}
