/*
 * Merges three callback interfaces into one type without adding any methods.
 */
package o;

public interface CombinedCallback extends ICustomTabsCallback$Default, addOpenVINO, addCPU {
}
