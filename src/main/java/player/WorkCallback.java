package player;

/** The work an ad event handler is running, kept so it can be dropped when the handler resets. */
public interface WorkCallback {
}
