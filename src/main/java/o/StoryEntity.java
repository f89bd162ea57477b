package o;

/**
 * Written for o.StoryRepository (list n): a stored story record. Callers only store and fetch it.
 */
public interface StoryEntity {
}
