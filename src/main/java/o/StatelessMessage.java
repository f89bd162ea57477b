package o;

/**
 * Written for o.MessageWrapper (list n): the message without session state that a MessageWrapper
 * wraps; it reports its type and its user properties, which the wrapper passes on.
 */
public interface StatelessMessage extends Message.WithProperties {
}
