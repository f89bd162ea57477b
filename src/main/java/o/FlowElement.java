package o;

import java.util.ArrayList;
import java.util.List;

/**
 * An element of an engagement flow: its type (e.g. "VIDEO"), its child elements, its action and style, its
 * margins (dp: top, end, bottom, start), its position on screen and, for a video, the video's settings; its
 * content is a video's address.
 */
public class FlowElement {
    public String type = "";
    public String content = "";
    public List<FlowElement> children = new ArrayList<>();
    public common.FlowAction action = new common.FlowAction();
    public NodeStyle style = new NodeStyle();
    public float[] values = new float[4];
    public String horizontalPosition = "END";
    public String verticalPosition = "BOTTOM";
    public VideoProperties videoProperties = new VideoProperties();
}
