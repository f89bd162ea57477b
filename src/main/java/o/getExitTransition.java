package o;

/** A decoder that reads from a JSON tree: the node it stands on, and the reader of further nodes. */
public interface getExitTransition extends getDoubleValue {
    getExitTransitionCallback NodeInfo();

    JsonTreeReader mapFromInt();
}
