package common;

/** A flow of the engagement SDK as its floating view (FlowViewDialog) shows it: its id, whether it is active, and its payload. */
public class FlowConfig {
    public String id;
    public boolean active;
    public FlowViewPayload payload;
    /** The flow's background audio (empty for none), whether it is switched off, and whether it loops. */
    public String stringValues = "";
    public boolean disabled;
    public boolean loop;
    /** The flow's top element. */
    public o.FlowElement rootElement;

    public FlowConfig(String id, boolean active, FlowViewPayload payload) {
        this.id = id;
        this.active = active;
        this.payload = payload;
    }
}
