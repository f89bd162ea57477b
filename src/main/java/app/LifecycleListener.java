/*
 * Callbacks for start, stop and reset events, with no arguments or results.
 */
package app;

public interface LifecycleListener {
	public void onStart();

	public void onStop();

	public void onReset();
}
