package common;

/** What is kept for a React callback: dropped when a React callback message goes over the bus. */
public interface ReactCallbackTarget extends MessageTarget {
}
