package o;

/** An event of a story group that its group view hears (the stories SDK's group event). */
public enum StoryGroupEvent {
    StoryGroupOpened,
    StoryGroupClosed
}
