package app;

/** A deadline for retries (RetryDeadline extends it). */
interface Deadline {
}
