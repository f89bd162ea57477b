/*
 * Stands in for the engagement SDK's story stream (the SDK is not served), as o/StoryPreloader.java
 * uses it: the story's JSON source, its asset url, whether the asset still waits to download, and
 * the entries and attributes stored on it.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class StoryStream {
    public JSONObject source = new JSONObject();
    public String assetUrl;
    public boolean downloadPending = true;
    public List entries = new ArrayList();
    public Map<String, String> attributes = new HashMap<>();
}
