/*
 * Abstract base for event queues, inheriting AbstractQueue's collection behavior unchanged.
 */
package o;

import java.util.AbstractQueue;

abstract class AbstractEventQueue<E>
  extends AbstractQueue<E>
{
}
