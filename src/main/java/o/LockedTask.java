/*
 * Runs the subclass's execute while holding the registry's monitor; setRegistry must come first,
 * since synchronizing on null throws.
 */
package o;

public abstract class LockedTask<T> implements Runnable {
	private EventRegistry<T> registry;
	
	public void setRegistry(EventRegistry<T> listeners) {
		this.registry = listeners;
	}
	
	abstract public void execute();
	
	@Override
	public void run() {
		synchronized (registry) {
			execute();
		}
	}
}
