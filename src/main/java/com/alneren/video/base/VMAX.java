/*
 * Client-side ad insertion settings for VMAX: switches, a pre-roll timeout and maximum durations,
 * a live ad-break interval, VOD mid-roll cue points, pre-roll and mid-roll VAST tag lists, extra
 * ad tag parameters and a near-live seek offset. equals, hashCode and toString cover all thirteen
 * fields, so two configurations holding the same values compare equal. writeToParcel writes the
 * scalars first, then each list and the map as a count followed by its items. VMAXParcelCreator
 * reads them back in exactly that order into the full constructor.
 */
package com.alneren.video.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import kotlin.jvm.internal.Intrinsics;


public final class VMAX extends CSAI {
    /**
     * Parcel entry point; it pairs with writeToParcel, which fixes the field order it reads.
     */
    public static final Parcelable.Creator<VMAX> CREATOR = new VMAXParcelCreator();
    private boolean enabled;
    private final String provider;
    private boolean adUiEnabled;
    private boolean preRollEnabled;
    private int preRollTimeOut;
    private int preRollMaxDuration;
    private int midRollMaxDuration;
    private int liveAdBreakInterval;
    private List<Integer> vodMidRollCuePoints;
    private List<VMAXVastTag> preRollVastTagIds;
    private List<VMAXVastTag> midRollVastTagIds;
    private Map<String, String> adTagParams;
    private int seekToNearLiveOffset;

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String getProvider() {
        return this.provider;
    }

    public boolean isAdUiEnabled() {
        return this.adUiEnabled;
    }

    public final void setPreRollEnabled(boolean preRollEnabled) {
        this.preRollEnabled = preRollEnabled;
    }

    public final boolean isPreRollEnabled() {
        return this.preRollEnabled;
    }

    public final int getPreRollTimeOut() {
        return this.preRollTimeOut;
    }

    public final void setPreRollTimeOut(int preRollTimeOut) {
        this.preRollTimeOut = preRollTimeOut;
    }

    public final void setPreRollMaxDuration(int preRollMaxDuration) {
        this.preRollMaxDuration = preRollMaxDuration;
    }

    public final int getPreRollMaxDuration() {
        return this.preRollMaxDuration;
    }

    public final void setMidRollMaxDuration(int midRollMaxDuration) {
        this.midRollMaxDuration = midRollMaxDuration;
    }

    public final int getMidRollMaxDuration() {
        return this.midRollMaxDuration;
    }

    public final void setLiveAdBreakInterval(int liveAdBreakInterval) {
        this.liveAdBreakInterval = liveAdBreakInterval;
    }

    public final int getLiveAdBreakInterval() {
        return this.liveAdBreakInterval;
    }

    /**
     * Returns the held list itself, not a copy, so changes made through it alter this object, its
     * equality and its hash.
     */
    public final List<Integer> getVodMidRollCuePoints() {
        return this.vodMidRollCuePoints;
    }

    public final void setPreRollVastTagIds(List<VMAXVastTag> preRollVastTagIds) {
        Intrinsics.checkNotNullParameter(preRollVastTagIds, "<set-?>");
        this.preRollVastTagIds = preRollVastTagIds;
    }

    public final List<VMAXVastTag> getPreRollVastTagIds() {
        return this.preRollVastTagIds;
    }

    public final List<VMAXVastTag> getMidRollVastTagIds() {
        return this.midRollVastTagIds;
    }

    public final void setMidRollVastTagIds(List<VMAXVastTag> midRollVastTagIds) {
        Intrinsics.checkNotNullParameter(midRollVastTagIds, "<set-?>");
        this.midRollVastTagIds = midRollVastTagIds;
    }

    /**
     * Like the list getters, this hands out the stored map itself.
     */
    public final Map<String, String> getAdTagParams() {
        return this.adTagParams;
    }

    public final void setAdTagParams(Map<String, String> adTagParams) {
        Intrinsics.checkNotNullParameter(adTagParams, "<set-?>");
        this.adTagParams = adTagParams;
    }

    public final int getSeekToNearLiveOffset() {
        return this.seekToNearLiveOffset;
    }

    public VMAX(boolean enabled, String provider, boolean adUiEnabled, boolean preRollEnabled, int preRollTimeOut, int preRollMaxDuration, int midRollMaxDuration, int liveAdBreakInterval, List<Integer> vodMidRollCuePoints, List<VMAXVastTag> preRollVastTagIds, List<VMAXVastTag> midRollVastTagIds, Map<String, String> adTagParams, int seekToNearLiveOffset) {
        super(enabled, provider, false, 4);
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(vodMidRollCuePoints, "vodMidRollCuePoints");
        Intrinsics.checkNotNullParameter(preRollVastTagIds, "preRollVastTagIds");
        Intrinsics.checkNotNullParameter(midRollVastTagIds, "midRollVastTagIds");
        Intrinsics.checkNotNullParameter(adTagParams, "adTagParams");
        // These fields, not the values handed to super, are what the overrides and equals read.
        this.enabled = enabled;
        this.provider = provider;
        this.adUiEnabled = adUiEnabled;
        this.preRollEnabled = preRollEnabled;
        this.preRollTimeOut = preRollTimeOut;
        this.preRollMaxDuration = preRollMaxDuration;
        this.midRollMaxDuration = midRollMaxDuration;
        this.liveAdBreakInterval = liveAdBreakInterval;
        this.vodMidRollCuePoints = vodMidRollCuePoints;
        this.preRollVastTagIds = preRollVastTagIds;
        this.midRollVastTagIds = midRollVastTagIds;
        this.adTagParams = adTagParams;
        this.seekToNearLiveOffset = seekToNearLiveOffset;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public VMAX(boolean enabled, String provider, boolean adUiEnabled, boolean preRollEnabled, int preRollTimeOut, int preRollMaxDuration, int midRollMaxDuration, int liveAdBreakInterval, List vodMidRollCuePoints, List preRollVastTagIds, List midRollVastTagIds, Map adTagParams, int seekToNearLiveOffset, int mask) {
        // For VMAX(), mask 8191 sets all thirteen bits: enabled false, provider from
        // CSAI.Companion.getVMAX(), adUiEnabled true, preRollEnabled false, timeout 4, both
        // maximum durations 45, interval 0, fresh empty lists and map, and offset 0. The mid-roll
        // and offset tests use == 0 with the branches swapped, which has the same effect.
        this((mask & 1) != 0 ? false : enabled,
                (mask & 2) != 0 ? CSAI.Companion.getVMAX() : provider,
                (mask & 4) != 0 ? true : adUiEnabled,
                (mask & 8) != 0 ? false : preRollEnabled,
                (mask & 16) != 0 ? 4 : preRollTimeOut,
                (mask & 32) != 0 ? 45 : preRollMaxDuration,
                (mask & 64) == 0 ? midRollMaxDuration : 45,
                (mask & 128) != 0 ? 0 : liveAdBreakInterval,
                (mask & 256) != 0 ? new ArrayList() : vodMidRollCuePoints,
                (mask & 512) != 0 ? new ArrayList() : preRollVastTagIds,
                (mask & 1024) != 0 ? new ArrayList() : midRollVastTagIds,
                (mask & 2048) != 0 ? new HashMap() : adTagParams,
                (mask & 4096) == 0 ? seekToNearLiveOffset : 0);
    }

    public VMAX() {
        // 8191 is 2^13 - 1, so every null and zero here is replaced before the checking
        // constructor sees it.
        this(false, (String)null, false, false, 0, 0, 0, 0, (List)null, (List)null, (List)null, (Map)null, 0, 8191);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VMAX)) {
            return false;
        } else {
            VMAX vmax = (VMAX)other;
            if (this.enabled != vmax.enabled) {
                return false;
            } else if (!Intrinsics.areEqual(this.provider, vmax.provider)) {
                return false;
            } else if (this.adUiEnabled != vmax.adUiEnabled) {
                return false;
            } else if (this.preRollEnabled != vmax.preRollEnabled) {
                return false;
            } else if (this.preRollTimeOut != vmax.preRollTimeOut) {
                return false;
            } else if (this.preRollMaxDuration != vmax.preRollMaxDuration) {
                return false;
            } else if (this.midRollMaxDuration != vmax.midRollMaxDuration) {
                return false;
            } else if (this.liveAdBreakInterval != vmax.liveAdBreakInterval) {
                return false;
            } else if (!Intrinsics.areEqual(this.vodMidRollCuePoints, vmax.vodMidRollCuePoints)) {
                return false;
            } else if (!Intrinsics.areEqual(this.preRollVastTagIds, vmax.preRollVastTagIds)) {
                return false;
            } else if (!Intrinsics.areEqual(this.midRollVastTagIds, vmax.midRollVastTagIds)) {
                return false;
            } else if (!Intrinsics.areEqual(this.adTagParams, vmax.adTagParams)) {
                return false;
            } else {
                // The offset is the last field checked; all thirteen must match for true.
                return this.seekToNearLiveOffset == vmax.seekToNearLiveOffset;
            }
        }
    }

    @Override
    public int hashCode() {
        // Mixes each field in the order equals checks them, multiplying by 31 before adding the
        // next. Booleans count as 1 or 0, and overflow simply wraps. With enabled true the first
        // step gives 31 + provider.hashCode(); provider is final and checked non-null in the
        // constructor, so this cannot hit a null.
        byte flag = this.enabled ? (byte)1 : 0;
        int result = flag * 31 + this.provider.hashCode();
        byte adUiFlag = this.adUiEnabled ? (byte)1 : 0;
        // The trailing * 31 here is the multiplier for preRollEnabled, which is added on the next
        // line.
        result = (result * 31 + adUiFlag) * 31;
        flag = this.preRollEnabled ? (byte)1 : 0;
        return (((((((((result + flag) * 31 + this.preRollTimeOut) * 31 + this.preRollMaxDuration) * 31 + this.midRollMaxDuration) * 31 + this.liveAdBreakInterval) * 31 + this.vodMidRollCuePoints.hashCode()) * 31 + this.preRollVastTagIds.hashCode()) * 31 + this.midRollVastTagIds.hashCode()) * 31 + this.adTagParams.hashCode()) * 31 + this.seekToNearLiveOffset;
    }

    @Override
    public String toString() {
        return "VMAX(enabled=" + this.enabled + ", provider=" + this.provider + ", adUIEnabled=" + this.adUiEnabled + ", preRollEnabled=" + this.preRollEnabled + ", preRollTimeOut=" + this.preRollTimeOut + ", preRollMaxDuration=" + this.preRollMaxDuration + ", midRollMaxDuration=" + this.midRollMaxDuration + ", liveAdBreakInterval=" + this.liveAdBreakInterval + ", vodMidRollCuePoints=" + this.vodMidRollCuePoints + ", preRollVastTagIds=" + this.preRollVastTagIds + ", midRollVastTagIds=" + this.midRollVastTagIds + ", adTagParams=" + this.adTagParams + ", seekToNearLiveOffset=" + this.seekToNearLiveOffset + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order below is the read order in VMAXParcelCreator; any change must be made in
        // both.
        out.writeInt(this.enabled ? 1 : 0);
        out.writeString(this.provider);
        out.writeInt(this.adUiEnabled ? 1 : 0);
        out.writeInt(this.preRollEnabled ? 1 : 0);
        out.writeInt(this.preRollTimeOut);
        out.writeInt(this.preRollMaxDuration);
        out.writeInt(this.midRollMaxDuration);
        out.writeInt(this.liveAdBreakInterval);
        List cuePoints = this.vodMidRollCuePoints;
        // Each list goes out as its size then its items, so cue points [10, 20] write 2, 10, 20.
        out.writeInt(cuePoints.size());
        Iterator iterator = cuePoints.iterator();

        while(iterator.hasNext()) {
            // Items are unboxed through Number.intValue, so each is written as a plain int.
            int cuePoint = ((Number)iterator.next()).intValue();
            out.writeInt(cuePoint);
        }

        List preRollTags = this.preRollVastTagIds;
        out.writeInt(preRollTags.size());
        iterator = preRollTags.iterator();

        // Each tag writes its two strings inline with no length of its own, so the reader must
        // call VMAXVastTag.CREATOR at exactly this position.
        while(iterator.hasNext()) {
            ((VMAXVastTag)iterator.next()).writeToParcel(out, flags);
        }

        List midRollTags = this.midRollVastTagIds;
        out.writeInt(midRollTags.size());
        iterator = midRollTags.iterator();

        while(iterator.hasNext()) {
            ((VMAXVastTag)iterator.next()).writeToParcel(out, flags);
        }

        Map params = this.adTagParams;
        // The map goes out as its size then key, value pairs, in the map's own iteration order.
        out.writeInt(params.size());
        Iterator entries = params.entrySet().iterator();

        while(entries.hasNext()) {
            Entry entry = (Entry)entries.next();
            out.writeString((String)entry.getKey());
            out.writeString((String)entry.getValue());
        }

        // Written last, so the creator reads it last, as the final constructor argument.
        out.writeInt(this.seekToNearLiveOffset);
    }

    public static final class VMAXParcelCreator implements Parcelable.Creator {
        @Override
        public VMAX createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            boolean enabled = parcel.readInt() != 0;
            String provider = parcel.readString();
            boolean adUiEnabled = parcel.readInt() != 0;
            boolean preRollEnabled = parcel.readInt() != 0;
            int preRollTimeOut = parcel.readInt();
            int preRollMaxDuration = parcel.readInt();
            int midRollMaxDuration = parcel.readInt();
            int liveAdBreakInterval = parcel.readInt();
            int size = parcel.readInt();
            // The size read back is used as the starting capacity and as the loop bound; a size of
            // 0 reads no items.
            Collection items = (Collection)(new ArrayList(size));

            int index;
            for(index = 0; index != size; ++index) {
                // Each int is boxed into an Integer to fill the cue point list.
                items.add(parcel.readInt());
            }

            List cuePoints = (List)items;
            size = parcel.readInt();
            items = (Collection)(new ArrayList(size));

            for(index = 0; index != size; ++index) {
                // Each call consumes exactly the two strings that one tag wrote.
                items.add(VMAXVastTag.CREATOR.createFromParcel(parcel));
            }

            List preRollTags = (List)items;
            size = parcel.readInt();
            items = (Collection)(new ArrayList(size));

            for(index = 0; index != size; ++index) {
                items.add(VMAXVastTag.CREATOR.createFromParcel(parcel));
            }

            List midRollTags = (List)items;
            size = parcel.readInt();
            // A LinkedHashMap keeps the pairs in the order they were written. equals still matches
            // a HashMap with the same entries, since map equality ignores order.
            Map params = (Map)(new LinkedHashMap(size));

            for(index = 0; index != size; ++index) {
                // Java evaluates the key read before the value read, matching the key-then-value
                // write order.
                params.put(parcel.readString(), parcel.readString());
            }

            // The scalars were read first into locals; the offset read here comes after the map,
            // matching its place as the last value written.
            return new VMAX(enabled, provider, adUiEnabled, preRollEnabled, preRollTimeOut, preRollMaxDuration, midRollMaxDuration, liveAdBreakInterval, cuePoints, preRollTags, midRollTags, params, parcel.readInt());
        }

        @Override
        public VMAX[] newArray(int size) {
            return new VMAX[size];
        }

    }
}
