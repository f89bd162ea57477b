package com.dorvero.ng.videohelper.videoAdHelper.companions;

import java.util.HashSet;
import java.util.Set;

public abstract class VmaxCompanionEventReceiver
{

    /**
     * Being a set, adding the same slot id twice keeps one entry.
     */
    private Set<String> adSlotIds = new HashSet<>();

    private String selectedCompanionSlotId;
    private VmaxCompanionCache companionCache;


    public final Set<String> getAdSlotIds()
    {
        return adSlotIds;
    }

    public final void setAdSlotIds(Set<String> adSlotIds)
    {
        this.adSlotIds = adSlotIds;
    }


    public final String getSelectedCompanionSlotId()
    {
        return selectedCompanionSlotId;
    }

    public final void setSelectedCompanionSlotId( String selectedCompanionSlotId)
    {
        this.selectedCompanionSlotId = selectedCompanionSlotId;
    }


    public final VmaxCompanionCache getCompanionCache()
    {
        return companionCache;
    }

    public final void setCompanionCache( VmaxCompanionCache companionCache)
    {
        this.companionCache = companionCache;
    }


    public abstract void doShow(VmaxCompanionCache companionCache);

    public abstract void doClose(String adSlotId);

    public abstract void doUpdate(String adSlotId);

    public abstract void doPause();

    public abstract void doResume();


    /**
     * An empty argument list does nothing. After setAdSlotIds(null), adds are silently dropped.
     */
    public final void addSlotId( String... slotIds)
    {
        boolean isEmpty = slotIds.length == 0;
        if (!isEmpty)
        {
            int i = 0;

            for (int length = slotIds.length; i < length; ++i)
            {
                String slotId = slotIds[i];
                if (this.getAdSlotIds() != null)
                {
                    this.getAdSlotIds().add(slotId);
                }
            }
        }
    }

    public final void removeSlotId( String slotId)
    {
        if (this.getAdSlotIds() != null)
        {
            this.getAdSlotIds().remove(slotId);
        }

    }

    /**
     * Only receivers of the exact same runtime class can be equal, so different subclasses never
     * match.
     */
    @Override
    public  boolean equals( Object other)
    {
        if (this == other)
        {
            return true;
        }
        else if (other != null && this.getClass().equals(other.getClass()))
        {
            VmaxCompanionEventReceiver receiver = (VmaxCompanionEventReceiver) other;
            return this.hashCode() == receiver.hashCode();
        }
        else
        {
            return false;
        }
    }

    /**
     * The hash covers the slot set, the selected slot and the cache, so adding or removing a slot
     * changes it. A receiver must not be changed while it is held in a hashed collection.
     */
    @Override
    public int hashCode()
    {
        Set<String> slotIds = this.getAdSlotIds();
        int slotIdsHash = slotIds != null ? slotIds.hashCode() : 0;

        String selectedSlotId = this.selectedCompanionSlotId;
        int selectedSlotIdHash = selectedSlotId != null ? selectedSlotId.hashCode() : 0;

        VmaxCompanionCache cache = this.companionCache;
        int cacheHash = cache != null ? cache.hashCode() : 0;

        // 527 is 17 × 31. An empty slot set with a null selection and a null cache gives 527 × 31
        // × 31 = 506447.
        return ((slotIdsHash + 527) * 31 + selectedSlotIdHash) * 31 + cacheHash;
    }
}
