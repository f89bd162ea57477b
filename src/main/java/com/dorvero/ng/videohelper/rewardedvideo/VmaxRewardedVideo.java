/*
 * Holds the state a rewarded video activity needs, in one process-wide instance. The code that
 * launches the ad stores the ad helper, the layout value and the back-press listener here, and the
 * activity reads them back when it is created. getInstance and the Companion method both return
 * the same lazily created object. It is built under a lock on the Companion, so concurrent first
 * calls create only one. reset clears the helper and returns the layout to -1 between ads. The
 * broadcast action string is the one the activity registers for to receive its commands.
 */
package com.dorvero.ng.videohelper.rewardedvideo;

import com.dorvero.ng.interfaces.VmaxAdHelper;
import com.dorvero.ng.videohelper.VmaxAdRewardedVideo;

/**
 * A folder where details about rewarded ad is stored and can be used by its children activity
 * @property singletonInstance
 * @property REWARDED_AD_BROADCAST_FILTER
 * @property vmaxVideoAdHelper
 * @property outstreamVideoLayout
 * @property activityBackPressedListener
 *
 */
public final class VmaxRewardedVideo
{
    /**
     * Created on the first request and never replaced afterwards; it is read and written only
     * inside the synchronized block of the Companion method.
     */
    private static com.dorvero.ng.videohelper.rewardedvideo.VmaxRewardedVideo singletonInstance;
    public static final com.dorvero.ng.videohelper.rewardedvideo.VmaxRewardedVideo.Companion Companion = new com.dorvero.ng.videohelper.rewardedvideo.VmaxRewardedVideo.Companion();
    public static final String REWARDED_AD_BROADCAST_FILTER = "com.dorvero.REWARDED_AD_BROADCAST";
    private VmaxAdHelper vmaxVideoAdHelper;
    /**
     * -1 is the value used when no layout has been supplied; the activity passes it unchanged to
     * the helper's show call.
     */
    private Integer outstreamVideoLayout;
    private VmaxAdRewardedVideo.ActivityBackPressedListener activityBackPressedListener;

    public final Integer getOutstreamVideoLayout()
    {
        return outstreamVideoLayout;
    }

    public final void setOutstreamVideoLayout(Integer outstreamVideoLayout)
    {
        this.outstreamVideoLayout = outstreamVideoLayout;
    }

    public final VmaxAdHelper getVmaxVideoAdHelper()
    {
        return vmaxVideoAdHelper;
    }

    public final void setVmaxVideoAdHelper(VmaxAdHelper vmaxVideoAdHelper)
    {
        this.vmaxVideoAdHelper = vmaxVideoAdHelper;
    }

    public final VmaxAdRewardedVideo.ActivityBackPressedListener getActivityBackPressedListener()
    {
        return activityBackPressedListener;
    }

    public final void setActivityBackPressedListener(VmaxAdRewardedVideo.ActivityBackPressedListener activityBackPressedListener)
    {
        this.activityBackPressedListener = activityBackPressedListener;
    }

    private VmaxRewardedVideo()
    {
        outstreamVideoLayout = -1;
    }

    public final void reset()
    {
        vmaxVideoAdHelper = null;
        outstreamVideoLayout = -1;
    }

    /** The shared instance, for Kotlin callers (which cannot reach the Companion field). */
    public static com.dorvero.ng.videohelper.rewardedvideo.VmaxRewardedVideo getInstance() {
        return Companion.getInstance$VmaxVideoHelper_alneren();
    }

    public static final class Companion
    {
        private Companion()
        {
        }

        public final com.dorvero.ng.videohelper.rewardedvideo.VmaxRewardedVideo getInstance$VmaxVideoHelper_alneren()
        {
            com.dorvero.ng.videohelper.rewardedvideo.VmaxRewardedVideo instance;
            // Locking on the single Companion object makes the null check and the creation one
            // step, so two threads cannot each build an instance.
            synchronized (this)
            {
                if (com.dorvero.ng.videohelper.rewardedvideo.VmaxRewardedVideo.singletonInstance == null)
                {
                    com.dorvero.ng.videohelper.rewardedvideo.VmaxRewardedVideo.singletonInstance = new com.dorvero.ng.videohelper.rewardedvideo.VmaxRewardedVideo();
                }

                instance = com.dorvero.ng.videohelper.rewardedvideo.VmaxRewardedVideo.singletonInstance;
            }

            return instance;
        }
    }
}
