package o;

/** Stand-in for the engagement SDK's flow element action: the event fields a click on the element reports. */
public class NodeAction {
    public String eventName = "";
    public String eventCategory = "";
    public String eventAction;
    public String eventLabel;
}
