package o;

import org.json.JSONArray;

/** Stand-in for the engagement SDK's element callback: gets the visible elements of a screen. */
public interface ElementsCallback {
    void onElementsCollected(JSONArray elements);
}
