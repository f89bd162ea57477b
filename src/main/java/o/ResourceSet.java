/*
 * Bundles per-renderer configurations with their track selections and the resulting Tracks, and
 * compares two bundles index by index. matches requires selection arrays of the same length, then
 * checks every index through matchesAt, which applies null-safe equality to both the configuration
 * and the selection at that index.
 */
package o;

import androidx.media3.common.Tracks;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.RendererConfiguration;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

public final class ResourceSet {
    public final RendererConfiguration[] resources;
    public final ExoTrackSelection[] groups;
    public final Tracks cells;
    public final int count;

    // The last argument is accepted but not used.
    public ResourceSet(RendererConfiguration[] resources, ExoTrackSelection[] groups, Tracks cells, Object muleState) {
        this.resources = resources;
        // The selections array is cloned, so later writes to the caller's array do not change this
        // set; the configurations array is stored as passed.
        this.groups = groups.clone();
        this.cells = cells;
        this.count = resources.length;
    }

    public boolean hasResource(int group) {
        return this.resources[group] != null;
    }

    public boolean matches(ResourceSet nodeTree) {
        if (nodeTree == null || nodeTree.groups.length != this.groups.length) {
            return false;
        }

        for (int i = 0; i < this.groups.length; i++) {
            if (!matchesAt(nodeTree, i)) {
                return false;
            }
        }

        return true;
    }

    // Compares both the resource and the group stored at the given index.
    public boolean matchesAt(ResourceSet nodeTree, int index) {
        if (nodeTree == null) {
            return false;
        }

        return Util.areEqual(this.resources[index], nodeTree.resources[index])
                && Util.areEqual(this.groups[index], nodeTree.groups[index]);
    }
}
