package o;

/**
 * The story component (a layer of a story) that o.StorylyCallbacks passes with an event or an
 * action, beside its group (MenuHelper) and story (StoryItem); its callers only hand it over.
 */
public interface MenuDialogHelper {
}
