package common;

/**
 * What the app keeps per class and drops when a message of the app's bus (DefaultMessageBroker) makes it
 * stale: the broker names, for each message type, the classes that the application's class store
 * ({@code DreamApplication.mapFromClass()}) clears.
 */
public interface MessageTarget {
}
