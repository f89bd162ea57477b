package o;

import java.util.ArrayList;
import java.util.List;

import internal.CarouselSettings;

/**
 * Stand-in for the engagement SDK's flow view node: one element of a flow's view tree, its type,
 * content, children, action, style and layout (padding and margin indexed top, right, bottom, left;
 * -1 for match-parent, 0 for wrap-content).
 */
public class ViewNode implements Rule, ThemeConfig {
    public static final String DISTRIBUTION_EQUAL = "EQUAL";

    public String type = "";
    public String content = "";
    public List<ViewNode> children = new ArrayList<>();
    public NodeAction action;
    public NodeStyle style = new NodeStyle();
    public Integer weight = 0;
    public float[] padding = new float[4];
    public float[] margin = new float[4];
    public String orientation = "VERTICAL";
    public String gravity = "START";
    public String distribution = "";
    public Float width = 0f;
    public Float height = 0f;
    public VideoData video;
    public GridSpec grid = new GridSpec();
    public CarouselSettings carousel = new CarouselSettings();

    @Override
    public NodeAction getAction() {
        return action;
    }

    /** The video element a flow video view plays: this node's size and its video's source. */
    public getApplication toVideoElement() {
        getApplication element = new getApplication();
        element.ah$a = width;
        element.toString = height;
        element.ah$b = video != null && video.mp4Url != null ? video.mp4Url : content;
        return element;
    }
}
