package o;

/** Hears back from a recommended-profile feed ({@link RecommendedProfileFeedData} carries it). */
public interface ProfileFeedCallback {
}
