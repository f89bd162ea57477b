package o;

import java.util.ArrayList;
import java.util.List;

/** An element of an engagement flow: its type (e.g. "VIDEO") and its child elements. */
public class FlowElement {
    public String type = "";
    public List<FlowElement> children = new ArrayList<>();
}
