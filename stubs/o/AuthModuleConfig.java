/*
 * Stands in for the plugin SDK's sign-in module config type (AuthModuleConfig), which no registry serves. Nothing reads a member of it.
 */
package o;

public interface AuthModuleConfig {
}
