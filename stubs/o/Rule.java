package o;

/** Stand-in for the engagement SDK's flow element rule: the action a click on the element reports. */
public interface Rule {
    NodeAction getAction();
}
