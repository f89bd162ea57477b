/*
 * Stands in for the plugin SDK's context provider (common.ContextProvider), which no registry serves.
 */
package common;

import android.content.Context;

public interface ContextProvider {
    /** The context, or null once it is gone. */
    Context getContext();
}
