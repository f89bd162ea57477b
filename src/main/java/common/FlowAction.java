package common;

/** The action that a tap on a flow view reports: its type, value, target and extra. */
public class FlowAction {
    public String actionType;
    public String actionValue;
    public String actionTarget;
    public String actionExtra;
}
