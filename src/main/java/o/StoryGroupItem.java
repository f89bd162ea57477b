package o;

/** The stories SDK's story group item that a group view holds (no member is read from it). */
public class StoryGroupItem {
}
