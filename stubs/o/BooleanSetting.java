/*
 * Stands in for the plugin SDK's boolean setting type (BooleanSetting), which no registry serves.
 * Nothing reads a member of it.
 */
package o;

public interface BooleanSetting {
}
