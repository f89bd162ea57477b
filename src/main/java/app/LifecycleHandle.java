package app;

/** Handed out by ViewModelHost; its callers call no members. */
public interface LifecycleHandle {
}
