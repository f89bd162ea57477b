/*
 * Stands in for the Plugger SDK events plugin (named in package lib by its callers), which is not
 * served anywhere. Only the members the tree calls.
 * EventTimeout: how long one event may take to send, in milliseconds.
 */
package lib;

public final class EventTimeout {

    public EventTimeout(long timeout) {
    }
}
