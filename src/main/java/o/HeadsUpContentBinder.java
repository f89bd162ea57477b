/*
 * Callback that fills a content holder from a state and a set of options.
 */
package o;

public abstract interface HeadsUpContentBinder
{
  public abstract void bind(ContentHolder holder, ContentState state, ContentOptions options);
}
