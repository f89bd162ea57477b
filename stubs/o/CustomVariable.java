/*
 * Stands in for the plugin SDK's custom-variable config type (CustomVariable), which no registry
 * serves. Nothing reads a member of it.
 */
package o;

public interface CustomVariable {
}
