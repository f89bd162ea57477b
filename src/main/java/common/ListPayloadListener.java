/*
 * Result listener that keeps neither its request nor its list, and whose onResult ignores its
 * argument.
 */
package common;

import java.util.List;

public final class ListPayloadListener implements ResultCallbacks.Listener
{
    public ListPayloadListener(final ResultDispatcher.Request request, final List results) {
    }
    
    @Override
    public final void onResult(final Object o) {
    }
}
