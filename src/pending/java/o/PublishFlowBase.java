/*
 * Per-subscriber side of publish delivery: it tracks downstream demand and how many items wait for
 * this flow, and holds back terminal signals until nothing is pending. request(n) records demand
 * atomically, while claimRequest, called by PublishDrainer during its passes, moves that demand
 * into requested, and emit spends it. onComplete and onError only mark the flow done while items
 * remain; finish() sends the stored signal once pendingRequests and activeCount reach zero and the
 * inherited ag$a check holds.
 */
package o;

import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

abstract class PublishFlowBase
    extends bold
    implements getMinLines, launchRequestPermissions, Runnable
{
  final moveFragmentToExpectedState<? super DisplayCompat$Api17Impl> downstream;
  final PublishDrainer drainer;
  final boolean delayError;

  private final AtomicLong pendingRequested;
  /**
   * 0: idle, 1: demand arrived, 2: the drainer found no demand and waits; a request that moves it
   * away from 2 schedules run() so delivery resumes.
   */
  private final AtomicInteger state;
  private Throwable terminalError;
  private boolean done;
  private long requested;
  private int pendingRequests;
  private int activeCount;
  /**
   * Together with producerIndex, remembers that this flow already reported 0 in the drain pass
   * with that sequence.
   */
  private boolean primed;
  private long producerIndex;

  PublishFlowBase(
      final moveFragmentToExpectedState<? super DisplayCompat$Api17Impl> downstream,
      final endSection context,
      final forLocale subscribers,
      final boolean delayError)
  {
    super(context);
    this.pendingRequested = new AtomicLong();
    this.state = new AtomicInteger(0);

    this.downstream = downstream;
    this.drainer = subscribers.valueOf;
    this.delayError = delayError;
  }

  @Override
  public void onNext(final Object message)
  {
    emit((DisplayCompat$Api17Impl) message);
  }

  public void emit(final DisplayCompat$Api17Impl message)
  {
    downstream.onNext(message);

    final var requested = this.requested;
    // Long.MAX_VALUE means unbounded demand and is never decremented; otherwise requested 3
    // becomes 2 after one emit.
    if (requested != Long.MAX_VALUE) {
      this.requested = requested - 1;
    }
  }

  @Override
  public void onComplete()
  {
    if (done) {
      return;
    }

    done = true;
    if (ag$a()) {
      downstream.onComplete();
    } else {
      drainer.drain();
    }
  }

  @Override
  public void onError(final Throwable error)
  {
    if (done) {
      // A second error after termination goes to RxJavaPlugins.onError unless it is the very
      // throwable already stored.
      if (error != terminalError) {
        RxJavaPlugins.onError(error);
      }
      return;
    }

    terminalError = error;
    done = true;

    if (ag$a()) {
      downstream.onError(error);
    } else {
      drainer.drain();
    }
  }

  @Override
  protected boolean ag$a()
  {
    return this.pendingRequests == 0 && activeCount == 0 && super.ag$a();
  }

  void finish()
  {
    if (done && ag$a()) {
      if (terminalError != null) {
        downstream.onError(terminalError);
      } else {
        downstream.onComplete();
      }
    }
  }

  @Override
  public void request(final long n)
  {
    if (n > 0 && !C_()) {
      onPopulateEventForHost.valueOf(pendingRequested, n);
      if (state.getAndSet(1) == 2) {
        CampaignStorageManager$storage$2.execute(this);
      }
    }
  }

  @Override
  public void run()
  {
    if (pendingRequests > 0) {
      drainer.drain();
    }
  }

  // -1: still blocked for this sequence, 0: now blocked waiting for demand, else the available demand
  long claimRequest(final long sequence)
  {
    final var requested = this.requested;
    if (requested <= 0) {
      if (primed && producerIndex != sequence) {
        primed = false;
      }

      if (primed) {
        return -1;
      }

      long amount;
      do {
        // If no request came in since the last check, the flow parks in state 2 for this pass; a
        // failed swap means request ran, so its demand is collected and the loop repeats until
        // some is found.
        if (state.compareAndSet(0, 2)) {
          producerIndex = sequence;
          primed = true;
          return 0;
        }
        state.set(0);
        amount = pendingRequested.getAndSet(0);
      } while (amount <= 0);

      this.requested = onPopulateEventForHost.CampaignStorageManager$storage$2(this.requested, amount);
      return this.requested;
    }

    return requested;
  }

  @Override
  protected void values()
  {
    CampaignStorageManager$storage$2.execute(this::drain);
  }

  void drain()
  {
    if (pendingRequests > 0) {
      drainer.drain();
    }
  }

  void incrementActive()
  {
    activeCount += 1;
  }

  void complete(final boolean noactive)
  {
    if (noactive) {
      drainer.drain();
    }

    // Dropping to zero active may be the last condition finish() waits for.
    activeCount -= 1;
    if (activeCount == 0) {
      finish();
    }
  }

  int incrementPending()
  {
    this.pendingRequests += 1;
    return this.pendingRequests;
  }

  int decrementPending()
  {
    this.pendingRequests -= 1;
    return this.pendingRequests;
  }
}
