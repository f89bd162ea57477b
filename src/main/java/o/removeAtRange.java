package o;

/** One record that {@code RecentRecords} keeps (at most about 50, oldest first); nothing reads its members. */
public interface removeAtRange {
}
