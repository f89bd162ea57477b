/*
 * Stands in for a part the plugin SDK's Plugger component hands out (updateReferencesWithNewDefinition),
 * which no registry serves. Nothing reads a member of it.
 */
package o;

public interface updateReferencesWithNewDefinition {
}
