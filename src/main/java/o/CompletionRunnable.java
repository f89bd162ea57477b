/*
 * Runs a subclass's work and sends any exception it throws to an optional TaskCompletionSource
 * instead of letting it escape run. An instance built without a source drops failures silently.
 */
package o;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class CompletionRunnable implements Runnable {
	private final TaskCompletionSource completionSource;

	@Override
	public final void run() {
		try {
			execute();
		} catch (
				Exception e) {
			fail(e);
		}
	}

	CompletionRunnable() {
		this.completionSource = null;
	}

	protected abstract void execute();

	public CompletionRunnable(TaskCompletionSource completionSource) {
		this.completionSource = completionSource;
	}

	public final void fail(Exception exception) {
		TaskCompletionSource source = this.completionSource;
		if (source != null) {
			// trySetException leaves an already completed source as it is instead of throwing.
			source.trySetException(exception);
		}
	}

	final TaskCompletionSource getCompletionSource() {
		return this.completionSource;
	}
}
