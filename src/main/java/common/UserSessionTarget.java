package common;

/** What is kept for the signed-in user: dropped on log-out and when a follow status changes. */
public interface UserSessionTarget extends MessageTarget {
}
