/*
 * Extends one interface and adds a config() accessor that returns an
 * AccessibilityNodeProviderCompat$AccessibilityNodeProviderApi26 value.
 */
package o;

public interface ConfigurableNodeProvider extends AccessibilityNodeProviderCompat$AccessibilityNodeProviderApi16 {
   AccessibilityNodeProviderCompat$AccessibilityNodeProviderApi26 config();
}
