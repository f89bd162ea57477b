/*
 * Declares a factory for Runnable queues, each created with a maximum capacity given by the
 * caller.
 */
package app;

import java.util.Queue;

public interface TaskQueueFactory {

  Queue<Runnable> newTaskQueue(int maxCapacity);
}
