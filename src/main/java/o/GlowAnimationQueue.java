/*
 * Abstract queue base joining AbstractQueue with IndexedQueue; declares nothing itself.
 */
package o;

import java.util.AbstractQueue;

abstract class GlowAnimationQueue<E> extends AbstractQueue<E> implements io.netty.util.internal.shaded.org.jctools.queues.IndexedQueueSizeUtil.IndexedQueue {
}
