package o;

import java.util.List;

/**
 * getPosition and getSuggestions take a long, the same type that getItemId returns.
 */
public interface SuggestionSource {
    int getCount();

    long getItemId(int i);

    int getPosition(long j);

    List<Suggestion> getSuggestions(long j);
}
