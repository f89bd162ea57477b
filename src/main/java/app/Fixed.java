package app;

/** A deadline fixed at construction, in nanoseconds (RetryDeadline.Unlimited passes the lowest). */
class Fixed implements Deadline {

    Fixed(long deadlineNanos) {
    }
}
