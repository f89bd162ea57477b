/*
 * Declares no methods of its own, so one implementation satisfies both BaseListener and
 * ExtensionListener.
 */
package common;

public interface CombinedListener extends BaseListener, ExtensionListener {
}
