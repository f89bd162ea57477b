package o;

/** What owns a retry filter ({@code AbstractFilter}); nothing calls its members here. */
public interface FilterOwner {
}
