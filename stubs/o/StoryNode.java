/*
 * Stands in for the engagement SDK's story content node (the SDK is not served), as
 * o/StoryDialog.java walks it: its type (e.g. BUTTON), text, action and children.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class StoryNode {
    public String type = "";
    public String text = "";
    public CtaAction cta;
    public List<StoryNode> children = new ArrayList<>();
}
