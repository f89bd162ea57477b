/*
 * Measures app start from the first activity lifecycle events and reports it as one trace. Once
 * registered on the Application, the callbacks record a timer at the first create, start and
 * resume, each under the instance lock. The resume handler then reads the process start time and
 * the current session, hands sendTraces to a single-thread executor, and unregisters. sendTraces
 * builds a root trace running from process start to resume, plus create, start and resume
 * subtraces, and logs it through the transport. A first create seen more than a minute after
 * process start, or the timeout task finding no create, stops further recording.
 */
package app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.perf.provider.FirebasePerfProvider;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Constants;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.ApplicationProcessState;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A {@link Application.ActivityLifecycleCallbacks} that records an app start trace from the first
 * activity's create, start and resume times.
 */
public class AppStartTracker implements Application.ActivityLifecycleCallbacks {
  private final TraceTransport transport;
  private final TimerFactory timerFactory;
  /**
   * Assigned by the constructor. sendTraces runs on this executor, so trace building happens off
   * the thread that delivers lifecycle callbacks.
   */
  private static ExecutorService executor;
  /**
   * 60 × 1,000,000 = 60,000,000 microseconds. This is the cutoff beyond which a first create is
   * too late to time.
   */
  private static final long ONE_MINUTE_IN_MICROS = TimeUnit.MINUTES.toMicros(1);

  private boolean registered = false;

  /**
   * Set when the first create came more than a minute after process start. The start and resume
   * handlers then return without recording anything.
   */
  private boolean coldStart = false;
  private Timer appStartTimer = null;
  private Timer onCreateTimer = null;
  private Timer onStartTimer = null;
  private Timer onResumeTimer = null;
  private Context appContext;
  private PerfSession perfSession;
  /**
   * Set by ActivityTimeoutTask. Once it is true, the create, start and resume handlers return at
   * once.
   */
  private boolean isDisabled = false;

  /** Disables tracing if no activity has been created by the time it runs. */
  public static class ActivityTimeoutTask implements Runnable {
    private final AppStartTracker owner;

    public ActivityTimeoutTask(AppStartTracker listener) {
      this.owner = listener;
    }

    @Override
    public void run() {
      // Disables tracing only if no activity was created before this runs. Once onCreateTimer is
      // set, the task has no effect.
      if (owner.onCreateTimer == null) {
        owner.isDisabled = true;
      }
    }
  }

  /**
   * volatile so that the unlocked read in getInstance sees a fully built instance published under
   * the class lock.
   */
  private static volatile AppStartTracker instance;

  /** Get the singleton {@link AppStartTracker} instance. */
  public static AppStartTracker getInstance() {
    if (instance != null) {
      return instance;
    }
    return getInstance(
        TraceTransport.getInstance(),
        new TimerFactory());
  }

  /**
   * Checks again under the class lock, so two threads racing on first use create only one instance
   * and one executor.
   */
  static AppStartTracker getInstance(
      TraceTransport transportManager, TimerFactory timerFactory) {
    if (instance == null) {
      synchronized (AppStartTracker.class) {
        if (instance == null) {
          // A core size of 0 and a maximum of 1 allow at most one worker thread, and the queue
          // holds at most one waiting task.
          ThreadPoolExecutor executor =
              new ThreadPoolExecutor(
                  0,
                  1,
                  10L + ONE_MINUTE_IN_MICROS,
                  TimeUnit.SECONDS,
                  new LinkedBlockingQueue<Runnable>(1));
          instance = new AppStartTracker(transportManager, timerFactory, executor);
        }
      }
    }
    return instance;
  }

  AppStartTracker(
      TraceTransport transportManager,
      TimerFactory timerFactory,
      ExecutorService executor) {
    this.transport = transportManager;
    this.timerFactory = timerFactory;
    this.executor = executor;
  }

  /** Registers a callback to receive activity events. */
  public void register(Context context) {
    synchronized (this) {
      // Repeat calls do nothing once registration has succeeded. If the application context is not
      // an Application, the tracker stays unregistered and a later call can try again.
      if (!registered) {
        Context appContext = context.getApplicationContext();

        // Registers the ActivityLifecycleCallbacks only if the context is instance of Application.
        if (appContext instanceof Application) {
          ((Application) appContext).registerActivityLifecycleCallbacks(this);
          registered = true;
          this.appContext = appContext;
        }
      }
    }
  }

  public void unregister() {
    synchronized (this) {
      // Uses appContext, which register stores only on success, so this branch never runs unless
      // registration succeeded.
      if (registered) {
        ((Application) appContext).unregisterActivityLifecycleCallbacks(this);
        registered = false;
      }
    }
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    synchronized (this) {
      if (isDisabled) {
        return;
      }

      // Only the first created activity is timed; later creates leave the timer unchanged.
      if (onCreateTimer != null) {
        return;
      }
      new WeakReference<>(activity);
      onCreateTimer = timerFactory.createTimer();
      // Compares the time since process start with one minute. For example, a first create 61
      // seconds in measures 61,000,000 µs, which sets coldStart and stops start and resume from
      // recording.
      if (FirebasePerfProvider.getAppStartTime()
              .getDurationMicros(onCreateTimer)
          > ONE_MINUTE_IN_MICROS) {
        // More than a minute since the process started, so don't detect any other events.
        coldStart = true;
        return;
      }
    }
  }

  @Override
  public void onActivityStarted(Activity activity) {
    synchronized (this) {
      if (isDisabled) {
        return;
      }

      // As with create, only the first start is recorded, and none is recorded after a late
      // create.
      if (onStartTimer != null) {
        return;
      }
      if (coldStart) {
        return;
      }
      onStartTimer = timerFactory.createTimer();
    }
  }

  @Override
  public void onActivityResumed(Activity activity) {
    synchronized (this) {
      if (isDisabled) {
        return;
      }

      if (onResumeTimer != null) {
        return;
      }
      if (coldStart) {
        return;
      }
      new WeakReference<>(activity);
      // Records the resume time and snapshots the process start timer and current session, which
      // sendTraces reads later on the executor thread.
      onResumeTimer = timerFactory.createTimer();
      appStartTimer = FirebasePerfProvider.getAppStartTime();
      perfSession = PerfSessionProvider.getInstance().getPerfSession();
      AppResumeHook.run();
      appStartTimer.getDurationMicros(onResumeTimer);

      // Traces are sent off the callback thread, and the callbacks are removed so later activities
      // are not tracked. unregister takes the same lock again, which works because synchronized is
      // reentrant.
      executor.execute(this::sendTraces);
      if (registered) {
        unregister();
      }
    }
  }

  /**
   * Needs appStartTimer, onCreateTimer, onStartTimer and onResumeTimer all set, and each subtrace
   * starts at the previous timer. For example, with process start at 0 and create, start and
   * resume at 300, 350 and 420 ms, the root trace lasts 420 ms and the create, start and resume
   * subtraces last 300, 50 and 70 ms.
   */
  private void sendTraces() {
    TraceRecord.Builder appStartTrace =
        TraceRecord.newBuilder()
            .setName(Constants.TraceNames.APP_START_TRACE_NAME.toString())
            .setClientStartMicros(getAppStartTimer().getMicros())
            .setDurationMicros(getAppStartTimer().getDurationMicros(onResumeTimer));

    List<TraceRecord> subtraces = new ArrayList<>(3);
    subtraces.add(
        TraceRecord.newBuilder()
            .setName(
                Constants.TraceNames.ON_CREATE_TRACE_NAME.toString())
            .setClientStartMicros(getAppStartTimer().getMicros())
            .setDurationMicros(getAppStartTimer().getDurationMicros(onCreateTimer))
            .build());

    subtraces.add(
        TraceRecord.newBuilder()
            .setName(
                Constants.TraceNames.ON_START_TRACE_NAME.toString())
            .setClientStartMicros(onCreateTimer.getMicros())
            .setDurationMicros(onCreateTimer.getDurationMicros(onStartTimer))
            .build());

    subtraces.add(
        TraceRecord.newBuilder()
            .setName(
                Constants.TraceNames.ON_RESUME_TRACE_NAME.toString())
            .setClientStartMicros(onStartTimer.getMicros())
            .setDurationMicros(onStartTimer.getDurationMicros(onResumeTimer))
            .build());

    appStartTrace.addAllSubtraces(subtraces)
        .addPerfSession(perfSession.build());

    // The trace is logged with the FOREGROUND_BACKGROUND process state.
    transport.log(
        appStartTrace.build(), ApplicationProcessState.FOREGROUND_BACKGROUND);
  }

  @Override
  public void onActivityPaused(Activity activity) {}

  @Override
  public void onActivityStopped(Activity activity) {
    synchronized (this) {}
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public void onActivityDestroyed(Activity activity) {}

  /**
   * Package-private, so sendTraces and other same-package code read the start timer captured at
   * resume.
   */
  Timer getAppStartTimer() {
    return appStartTimer;
  }
}
