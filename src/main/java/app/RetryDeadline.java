/*
 * Adds a retry query and a remaining-time step to Deadline; Unlimited passes a fixed value to
 * Fixed and answers -1 and 0 whatever it is given.
 */
package app;

interface RetryDeadline extends Deadline {
    long canRetry();

    long remainingNanos(long lastRemainingNanos);

   public static class Unlimited extends Fixed implements RetryDeadline {
        public Unlimited() {
            super(-9223372036854775807L);
        }

        @Override
        public long canRetry() {
            return -1L;
        }

        @Override
        public long remainingNanos(long lastRemainingNanos) {
            return 0L;
        }
    }

}
