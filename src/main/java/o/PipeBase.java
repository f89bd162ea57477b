package o;

/**
 * Marker base of {@link Pipe}; the pipe's one caller only extends it.
 */
public interface PipeBase {
}
