/*
 * Stands in for the engagement SDK's story (the SDK is not served), as o/StoryDialog.java reads
 * it: its id, its pages, its title text (the field the dialog calls duration) and thumbnail url.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class StoryGroup {
    public String id;
    public List<StoryPage> pages = new ArrayList<>();
    public String duration = "";
    public String thumbnailUrl;
}
