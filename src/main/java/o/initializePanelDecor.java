package o;

/** The app's cache: clear drops all it holds (CacheFeature). */
public interface initializePanelDecor {
    void clear();
}
