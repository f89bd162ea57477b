/*
 * Listener whose constructor ignores its entry and position and whose onEvent does nothing.
 */
package app;

public final class NoOpEventListener
  implements EventDispatcher.Listener
{
  public NoOpEventListener(ListenerHost.Entry entry, int position) {}
  
  @Override
  public final void onEvent(Object event) {}
}
