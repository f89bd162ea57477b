/*
 * Mutable holder grouping listener, dump, animation and fragment animation sub-settings with
 * rationales, a cache file, keep-alive and ready flags, and a timestamp. The constructor fills
 * every object field except cacheFile, and starts ready as false and timestamp as -1. Getters hand
 * back the stored objects themselves. clone is Object's field-by-field copy, so a clone shares the
 * rationale list and every sub-settings object with the original.
 */
package o;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Settings implements Cloneable{
    private List<RationaleItem> rationales;
    private ListenerSettings listener;
    private DumpSettings dump;
    private boolean keepAlive;
    private File cacheFile;
    private AnimationSettings animation;
    private FragmentAnimSettings fragmentAnim;
    private boolean ready;
    private long timestamp;

    public Settings() {
        rationales = new ArrayList<>();
        listener = new ListenerSettings();
        dump = new DumpSettings();
        animation = new AnimationSettings();
        fragmentAnim = new FragmentAnimSettings();
        ready = false;
        // Stays -1 until setTimestamp is called.
        timestamp = -1;
    }

    /**
     * There is no setter, so callers change rationales by mutating this returned list.
     */
    public List<RationaleItem> getRationales() {
        return rationales;
    }

    public ListenerSettings getListener() {
        return listener;
    }

    public void setListener(ListenerSettings listener) {
        this.listener = listener;
    }

    public DumpSettings getDump() {
        return dump;
    }

    public void setDump(DumpSettings dump) {
        this.dump = dump;
    }

    public boolean isKeepAlive() {
        return keepAlive;
    }

    public void setKeepAlive(boolean keepAlive) {
        this.keepAlive = keepAlive;
    }

    public File getCacheFile() {
        return cacheFile;
    }

    public void setCacheFile(File cacheFile) {
        this.cacheFile = cacheFile;
    }

    public AnimationSettings getAnimation() {
        return animation;
    }

    public void setAnimation(AnimationSettings animation) {
        this.animation = animation;
    }

    public FragmentAnimSettings getFragmentAnim() {
        return fragmentAnim;
    }

    public void setFragmentAnim(FragmentAnimSettings fragmentAnim) {
        this.fragmentAnim = fragmentAnim;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
