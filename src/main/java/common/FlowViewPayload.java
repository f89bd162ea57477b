package common;

import java.util.ArrayList;
import java.util.List;

/**
 * What a floating flow view shows: its items (the body, then the handle), its margins in dp (top, end, bottom,
 * start), its side and edge, and its settings.
 */
public class FlowViewPayload {
    public boolean enabled = true;
    public List<Item> items = new ArrayList<>();
    public float[] margins = new float[4];
    public String horizontalAlignment = "END";
    public String verticalAlignment = "BOTTOM";
    public Settings settings = new Settings();

    /** One item: its type ("IMAGE"), size and margins in dp, its image and the action a tap reports. */
    public static class Item {
        public String type;
        public Double width = 0.0;
        public Double height = 0.0;
        public float[] margins = new float[4];
        public String imageUrl;
        public FlowAction action = new FlowAction();
    }

    /** Dragging, and the close button (its icon and size in dp). */
    public static class Settings {
        public Boolean dragDisabled = false;
        public boolean showCloseButton;
        public String closeIcon;
        public float closeIconWidth;
        public float closeIconHeight;
    }
}
