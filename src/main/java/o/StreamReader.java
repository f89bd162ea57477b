package o;

/**
 * A reader of one media stream format, as a ReaderFactory creates them.
 */
public interface StreamReader {
}
