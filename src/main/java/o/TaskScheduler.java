package o;

/** The scheduler o's streams deliver on: the app's task scheduler. */
public abstract class TaskScheduler extends app.TaskScheduler {
}
