/*
 * Immutable event payload pairing an ArtifactName with a DeleteDirectory. toMap flattens it into a
 * string-keyed map under the fixed event name SoDeleteEvent, and equals, hashCode and toString all
 * use the same two fields.
 */
package core;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import o.EventPayload;

public final class SoDeleteEventData implements EventPayload {

    private final ArtifactName artifactName;
    private final DeleteDirectory soDeleteDir;

    public SoDeleteEventData(ArtifactName artifactName, DeleteDirectory soDeleteDir) {
        // A null argument throws here, so every later method can use both fields without null
        // checks.
        Intrinsics.checkNotNullParameter(artifactName, "_artifactName");
        Intrinsics.checkNotNullParameter(soDeleteDir, "_soDeleteDir");
        this.artifactName = artifactName;
        this.soDeleteDir = soDeleteDir;
    }

    @Override
    public Map<String, Object> toMap() {
        // A new map is built on each call, so changes a caller makes to it never reach this
        // object.
        HashMap map = new HashMap();
        map.put("eventName", "SoDeleteEvent");

        map.put("artifactName", this.artifactName.getValue());
        map.put("soDeleteDir", this.soDeleteDir.getPath());
        return map;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SoDeleteEventData)) {
            return false;
        }
        SoDeleteEventData soDeleteEventData = (SoDeleteEventData)other;
        if (!Intrinsics.areEqual(this.artifactName, soDeleteEventData.artifactName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.soDeleteDir, soDeleteEventData.soDeleteDir)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, combined with the usual 31 multiplier, so equal
        // objects always hash alike.
        return this.artifactName.hashCode() * 31 + this.soDeleteDir.hashCode();
    }

    @Override
    public String toString() {
        return "SoDeleteEvent(_artifactName=" + this.artifactName + ", _soDeleteDir=" + this.soDeleteDir + ')';
    }
}
