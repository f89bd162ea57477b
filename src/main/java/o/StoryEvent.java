package o;

/** An event of the story pager that the stories bar's group views may handle (the stories SDK's story event). */
public enum StoryEvent {
    StoryViewed,
    StoryCompleted
}
