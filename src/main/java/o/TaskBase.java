package o;

/**
 * The base of a task that is run once on whatever thread it is handed to.
 */
abstract class TaskBase implements Runnable {
}
