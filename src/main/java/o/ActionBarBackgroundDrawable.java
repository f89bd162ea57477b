/*
 * Holds a single public UI event queue per instance, constructed with a null argument.
 */
package o;

public final class ActionBarBackgroundDrawable {

  public UiEventQueue<UiEvent> queue=new UiEventQueue<>(null);
}
