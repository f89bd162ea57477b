/* Stand-in for the QuickMark watermark SDK's (unserved) task scheduler the session job's parts run on. */
package o;

public interface TaskScheduler {
}
