/*
 * Process-wide entry point. initialize builds a setTicker once from an application context through
 * a builder chain, and getInstance asks that setTicker for this object, so initialize must run
 * first. createRequest turns a setLocusId into a setShortcutInfo carrying the locus id's protocols
 * and a descriptor built from it. $values builds a setOngoing from the two injected
 * setHintAvoidBackgroundClipping values and the event, then hands it to the content factory.
 */
package o;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

@executePendingBindings
public class setSortKey implements setSmallIcon {
    private static volatile setTicker instance;
    private final setHintAvoidBackgroundClipping first;
    private final setHintAvoidBackgroundClipping second;
    private final makeHeadsUpContentView contentFactory;
    private final makeMessageLine messageLine;

    @processReferenceQueue
    setSortKey(setHintAvoidBackgroundClipping first, setHintAvoidBackgroundClipping second, makeHeadsUpContentView contentFactory, makeMessageLine messageLine, getBundleArrayForMessages initializer) {
        this.first = first;
        this.second = second;
        this.contentFactory = contentFactory;
        this.messageLine = messageLine;
        initializer.invoke();
    }

    public static void initialize(Context applicationContext) {
        // Double-checked locking: the volatile field makes a setTicker published by one thread
        // visible to others. The second check inside the lock stops two threads from both building
        // one. Later calls, even with another context, keep the first setTicker.
        if (instance == null) {
            synchronized (setSortKey.class) {
                if (instance == null) {
                    instance = setNotificationSilent.Instrument().valueOf(applicationContext).invoke();
                }
            }
        }
    }

    public static setSortKey getInstance() {
        setTicker ticker = instance;
        if (ticker != null) {
            return ticker.CampaignStorageManager$storage$2();
        }
        // Calling getInstance before initialize fails with this IllegalStateException.
        throw new IllegalStateException("Not initialized!");
    }

    public getPriority createRequest(setLocusId locusId) {
        return new setShortcutInfo(resolveProtocols(locusId), setShortcutId.$values().CampaignStorageManager$storage$2(locusId.CampaignStorageManager$storage$2()).valueOf(locusId.valueOf()).invoke(), this);
    }

    private static Set<getContentView> resolveProtocols(setLocusId locusId) {
        // A setLargeIcon supplies its own protocol set, wrapped read-only. Any other locus id gets
        // a single protocol created from "proto".
        if (locusId instanceof setLargeIcon) {
            return Collections.unmodifiableSet(((setLargeIcon) locusId).ag$a());
        }
        return Collections.singleton(getContentView.invoke("proto"));
    }

    public makeMessageLine getMessageLine() {
        return this.messageLine;
    }

    @Override
    public void $values(setShowWhen when, getForegroundServiceBehavior behavior) {
        this.contentFactory.$values(when.invoke().valueOf(when.$values().valueOf()), buildOngoing(when), behavior);
    }

    private setOngoing buildOngoing(setShowWhen when) {
        // Builds the setOngoing in a fixed chain from the first and second injected values, the
        // event's Instrument() value, a setLights made from its valueOf() and values(), and the
        // $values() of its $values() part.
        return setOngoing.ag$a().$values(this.first.valueOf()).CampaignStorageManager$storage$2(this.second.valueOf()).Instrument(when.Instrument()).invoke(new setLights(when.valueOf(), when.values())).invoke(when.$values().$values()).Instrument();
    }
}
