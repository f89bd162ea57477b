package o;

/** Stand-in for the engagement SDK's flow page: its view tree and the page it hangs under, if any. */
public class FlowPage {
    public ViewNode node;
    public FlowPage parent;
}
