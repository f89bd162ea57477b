/*
 * Base class for receivers of companion ad events. Subclasses implement showing, closing,
 * updating, pausing and resuming. This class keeps the set of slot ids the receiver accepts, the
 * slot chosen for display and the companion cache in use. Equality and hashing are by identity.
 */
package com.dorvero.ng.videohelper.videoAdHelper.companions;

import java.util.HashSet;
import java.util.Set;

public abstract class VmaxCompanionEventReceiver
{

    /**
     * A hash set, so adding a slot id twice keeps one copy; the getter returns this live set, so
     * callers' changes apply directly.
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


    public final void addSlotId( String... slotIds)
    {
        boolean isEmpty = slotIds.length == 0;
        if (!isEmpty)
        {
            int i = 0;

            for (int length = slotIds.length; i < length; ++i)
            {
                String slotId = slotIds[i];
                // The set may have been replaced with null through setAdSlotIds, in which case the
                // ids are dropped without error; passing no ids does nothing.
                if (this.getAdSlotIds() != null)
                {
                    this.getAdSlotIds().add(slotId);
                }
            }
        }
    }

    public final void removeSlotId( String slotId)
    {
        // Removing an id that is absent, or from a null set, has no effect.
        if (this.getAdSlotIds() != null)
        {
            this.getAdSlotIds().remove(slotId);
        }

    }

    /**
     * Each receiver is equal only to itself, so receivers of the same slots are all kept.
     */
    @Override
    public  boolean equals( Object other)
    {
        return this == other;
    }

    /**
     * Fixed for the receiver's lifetime, so setting its slots, selection or cache does not move it
     * within a hashed set.
     */
    @Override
    public int hashCode()
    {
        return System.identityHashCode(this);
    }
}
