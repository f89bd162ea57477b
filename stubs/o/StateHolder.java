/* Stand-in for the video player SDK's (unserved) enabled-state holder. */
package o;

public interface StateHolder {
    void set(boolean enabled);
}
