package core;

/** Told about an analytics tracker's events (a tracker's setListener). */
public interface TrackerListener {
}
