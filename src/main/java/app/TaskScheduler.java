/*
 * Base for schedulers that run work on workers. Each one-shot or periodic schedule call creates a
 * fresh worker, passes the Runnable through RxJavaPlugins.onSchedule, and wraps it in a task that
 * disposes that worker when it finishes or is disposed. Periodic work goes through
 * Worker.schedulePeriodically, where PeriodicTask reschedules itself after each run, computing
 * ticks from a fixed start time so timing does not drift, and rebasing when the clock jumps past
 * DRIFT_TOLERANCE_NANOS. A SequentialDisposable always holds the next pending run, so disposing
 * the returned handle cancels whichever run is due.
 */
package app;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.disposables.SequentialDisposable;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

public abstract class TaskScheduler {
	/**
	 * Read once at class load from rx2.scheduler.drift-tolerance in minutes; the default 15
	 * minutes is 900,000,000,000 ns.
	 */
	static final long DRIFT_TOLERANCE_NANOS;


	public TaskScheduler() {
	}

	public abstract TaskScheduler.Worker createWorker();

	public long now(TimeUnit unit) {
		return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
	}

	public void start() {
	}

	public Disposable schedule(Runnable run) {
		return this.schedule(run, 0L, TimeUnit.NANOSECONDS);
	}

	public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
		TaskScheduler.Worker w = this.createWorker();
		Runnable decoratedRun = RxJavaPlugins.onSchedule(run);
		TaskScheduler.ScheduledRunnable task = new TaskScheduler.ScheduledRunnable(decoratedRun, w);
		w.scheduleDirect(task, delay, unit);
		return task;
	}

	public Disposable schedule(Runnable run, long initialDelay, long period, TimeUnit unit) {
		TaskScheduler.Worker w = this.createWorker();
		Runnable decoratedRun = RxJavaPlugins.onSchedule(run);
		TaskScheduler.DisposableRunnable task = new TaskScheduler.DisposableRunnable(decoratedRun, w);
		Disposable d = w.schedulePeriodically(task, initialDelay, period, unit);
		// An EmptyDisposable from the worker is returned as is; otherwise the task is the handle,
		// and disposing it also disposes the worker.
		return d == EmptyDisposable.INSTANCE ? d : task;
	}

	static {
		Long value = Long.getLong("rx2.scheduler.drift-tolerance", 15L);
		long maxParkTime = TimeUnit.MINUTES.toNanos(value.longValue());
		DRIFT_TOLERANCE_NANOS = maxParkTime;
	}

	static final class ScheduledRunnable implements Disposable, Runnable {
		final Runnable delegate;
		final TaskScheduler.Worker worker;
		Thread runner;

		ScheduledRunnable(Runnable delegate, TaskScheduler.Worker w) {
			this.delegate = delegate;
			this.worker = w;
		}

		public void run() {
			// Records the running thread so dispose, when reached from inside the delegate, can
			// tell it is on that thread.
			this.runner = Thread.currentThread();

			try {
				this.delegate.run();
			} finally {
				// The worker serves only this task, so it is released after the run even when the
				// delegate throws.
				this.dispose();
				this.runner = null;
			}

		}

		public void dispose() {
			// A thread worker disposed from its own running task is shut down instead of disposed
			if (this.runner == Thread.currentThread() && this.worker instanceof ThreadWorker) {
				((ThreadWorker)this.worker).shutdown();
			} else {
				this.worker.dispose();
			}

		}

		public boolean isDisposed() {
			// Reports the worker's state, since the worker belongs to this task alone.
			return this.worker.isDisposed();
		}
	}

	static final class DisposableRunnable implements Disposable, Runnable {
		final Runnable delegate;
		final TaskScheduler.Worker worker;
		volatile boolean disposed;

		DisposableRunnable(Runnable delegate, TaskScheduler.Worker w) {
			this.delegate = delegate;
			this.worker = w;
		}

		public void run() {
			if (!this.disposed) {
				try {
					this.delegate.run();
				} catch (Throwable ex) {
					// Fatal errors propagate at once; other failures dispose the worker so no
					// further runs occur, then are rethrown.
					Exceptions.throwIfFatal(ex);
					this.worker.dispose();
					throw ExceptionHelper.wrapOrThrow(ex);
				}

			}
		}

		public void dispose() {
			this.disposed = true;
			this.worker.dispose();
		}

		public boolean isDisposed() {
			return this.disposed;
		}
	}

	public abstract static class Worker implements Disposable {
		public Worker() {
		}

		public long now(TimeUnit unit) {
			return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
		}

		public Disposable schedule(Runnable run) {
			return this.scheduleDirect(run, 0L, TimeUnit.NANOSECONDS);
		}

		public abstract Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit);

		public Disposable schedulePeriodically(Runnable run, long initialDelay, long period, TimeUnit unit) {
			final SequentialDisposable first = new SequentialDisposable();
			final SequentialDisposable sd = new SequentialDisposable(first);
			Runnable decoratedRun = RxJavaPlugins.onSchedule(run);
			long periodInNanoseconds = unit.toNanos(period);
			long firstNowNanoseconds = this.now(TimeUnit.NANOSECONDS);
			// Absolute start of the first run, e.g. now 100 s plus a 5 s initial delay gives 105
			// s, the base for every later tick.
			long firstStartInNanoseconds = firstNowNanoseconds + unit.toNanos(initialDelay);
			TaskScheduler.Worker.PeriodicTask periodicTask = new TaskScheduler.Worker.PeriodicTask(firstStartInNanoseconds, decoratedRun, firstNowNanoseconds, sd, periodInNanoseconds);
			Disposable d = this.scheduleDirect(periodicTask, initialDelay, unit);
			if (d == EmptyDisposable.INSTANCE) {
				return d;
			} else {
				// The caller receives sd, which wraps first; later runs replace sd's content, so
				// sd always points at the pending run.
				first.replace(d);
				return sd;
			}
		}

		final class PeriodicTask implements Runnable {
			final SequentialDisposable sequential;
			final Runnable delegate;
			final long period;
			long lastNanos;
			long startNanos;
			long count;

			PeriodicTask(long firstStartInNanoseconds, Runnable decoratedRun, long firstNowNanoseconds, SequentialDisposable sd, long periodInNanoseconds) {
				this.delegate = decoratedRun;
				this.sequential = sd;
				this.period = periodInNanoseconds;
				this.lastNanos = firstNowNanoseconds;
				this.startNanos = firstStartInNanoseconds;
			}

			public void run() {
				this.delegate.run();
				// Once the handle is disposed no further run is scheduled, which ends the chain.
				if (!this.sequential.isDisposed()) {
					long now = Worker.this.now(TimeUnit.NANOSECONDS);
					long nextTick;
					// Restart the schedule from the current time when the clock moved beyond the drift tolerance
					if (now + TaskScheduler.DRIFT_TOLERANCE_NANOS >= this.lastNanos && now < this.lastNanos + this.period + TaskScheduler.DRIFT_TOLERANCE_NANOS) {
						// Ticks stay on startNanos plus count times period, e.g. start 10 s and
						// period 2 s put the third reschedule at 16 s however late the previous
						// run ended.
						nextTick = this.startNanos + ++this.count * this.period;
					} else {
						nextTick = now + this.period;
						// Rebases startNanos so startNanos plus count times period equals
						// nextTick, keeping later on-schedule ticks aligned to the new base.
						this.startNanos = nextTick - this.period * ++this.count;
					}

					this.lastNanos = now;
					// A run that overran its slot gives a zero or negative delay here, which
					// scheduleDirect receives unchanged.
					long delay = nextTick - now;
					this.sequential.replace(Worker.this.scheduleDirect(this, delay, TimeUnit.NANOSECONDS));
				}
			}
		}
	}
}
