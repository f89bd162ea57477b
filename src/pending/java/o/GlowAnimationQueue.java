package o;

import java.util.AbstractQueue;

/**
 * Abstract queue: subclasses still supply iterator, size, offer, poll and peek.
 */
abstract class GlowAnimationQueue<E> extends AbstractQueue<E> implements QueueSupport.QueueContract {
}
