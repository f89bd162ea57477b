/*
 * A reusable one-flag gate guarded by the instance monitor. signal() sets the flag and wakes all
 * waiters, the await methods block until the flag is set, and consumeSignal() reads and resets it
 * so the gate can be used again.
 */
package o;

public class SignalLatch {
    private boolean signaled;

    public SignalLatch() {
        this((byte)0);
    }

    public SignalLatch(byte b) {

    }

    public boolean signal() {
        synchronized (this) {
            // Only the first signal between resets returns true; later ones return false and wake
            // no one.
            if (!signaled) {
                signaled = true;

                this.notifyAll();
                return true;
            }
        }

        return false;
    }

    public boolean consumeSignal() {
        boolean consumed;

        synchronized (this) {
            consumed = signaled;
            signaled = false;
        }

        return consumed;
    }

    public void await() throws InterruptedException {
        synchronized (this) {
            // The loop rechecks after each wake, covering spurious wakeups and a reset by
            // consumeSignal() before this thread gets the lock back.
            while (!signaled) {
                this.wait();
            }
        }
    }

    public void awaitUninterruptibly() {
        synchronized (this) {
            boolean interrupted = false;

            while (!signaled) {
                try {
                    this.wait();
                }
                catch (InterruptedException ie) {
                    interrupted = true;
                }
            }

            // The interrupt status is restored once after waiting ends, so the caller still sees
            // the interruption.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public boolean isSignaled() {
        synchronized (this) {
            return signaled;
        }
    }
}
