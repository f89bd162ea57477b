package o;

/**
 * marker interface
 */
public interface PushMarker {
}
