/*
 * Full-screen activity that shows a rewarded ad using the helper, layout value and back-press
 * listener stored in the shared VmaxRewardedVideo instance, so those must be set before the
 * activity starts. In onCreate it inflates a layout found by name, registers a receiver for the
 * rewarded-ad broadcast action and hands the container to the helper's show call. The receiver's
 * commands drive two flags. After StartAd, resuming the activity resumes the ad. After
 * AdCompleted, pausing no longer pauses it and the back key becomes active. CloseAd finishes the
 * activity, and the receiver is unregistered in onDestroy.
 */
package com.dorvero.ng.videohelper.rewardedvideo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.dorvero.ng.interfaces.VmaxAdHelper;
import com.dorvero.ng.utilities.VmaxLogger;
import com.dorvero.ng.videohelper.VmaxAdRewardedVideo;

/**
 * Extending [AppCompatActivity] where this activity is responsible for showing an ad.
 *
 */
public final class VmaxRewardedVideoActivity extends AppCompatActivity
{
    private VmaxAdHelper vmaxVideoAdHelper;
    private Integer outstreamVideoLayout = -1;
    /**
     * Both flags start false and are set only by the broadcast receiver; nothing resets them, so
     * once set they stay set for this activity instance.
     */
    private boolean onAdStarted;
    private boolean onAdCompleted;
    private BroadcastReceiver broadcastReceiver;
    private VmaxAdRewardedVideo.ActivityBackPressedListener activityBackPressedListener;
    private RelativeLayout rewardedAdContainer;


    @Override
    public void onPause()
    {
        // Pause the ad unless it has already completed
        super.onPause();
        if (!onAdCompleted)
        {
            if (vmaxVideoAdHelper != null)
            {
                vmaxVideoAdHelper.pause();
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        VmaxLogger.Companion.showDebugLog("Back key pressed :");

        // Before AdCompleted the back key is consumed and does nothing, so the user cannot leave
        // during the ad; afterwards the listener hears of it first and then the activity closes
        // normally.
        if (onAdCompleted)
        {
            if (activityBackPressedListener != null)
            {
                activityBackPressedListener.onActivityBackPressed();
            }
            super.onBackPressed();
        }

    }


    @Override
    public void onResume()
    {
        super.onResume();
        // Resume the ad once it has started
        if (onAdStarted)
        {
            if (vmaxVideoAdHelper != null)
            {
                vmaxVideoAdHelper.resume();
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Must come before setContentView, since a window feature cannot be requested after
        // content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().hide();
        }

        super.onCreate(savedInstanceState);
        // Layout and view ids are looked up by name at run time, so the host app's resources must
        // contain a layout named activity_vmax_rewarded_video with a view whose id is
        // rewardedAdContainer.
        setContentView(getResources().getIdentifier("activity_vmax_rewarded_video", "layout", getPackageName()));
        rewardedAdContainer = findViewById(getResources().getIdentifier("rewardedAdContainer", "id", getPackageName()));

        VmaxRewardedVideo.Companion companion = VmaxRewardedVideo.Companion;
        VmaxRewardedVideo vmaxRewardedVideo = companion.getInstance$VmaxVideoHelper_alneren();

        vmaxVideoAdHelper = vmaxRewardedVideo.getVmaxVideoAdHelper();
        outstreamVideoLayout = vmaxRewardedVideo.getOutstreamVideoLayout();
        activityBackPressedListener = vmaxRewardedVideo.getActivityBackPressedListener();

        createCloseAdBroadcast();

        if (vmaxVideoAdHelper != null)
        {
            VmaxAdHelper adHelper = vmaxVideoAdHelper;
            RelativeLayout container = rewardedAdContainer;

            Integer layout = outstreamVideoLayout;

            adHelper.show(container, layout);
        }

    }

    private void createCloseAdBroadcast()
    {
        broadcastReceiver = (new BroadcastReceiver()
        {
            public void onReceive(Context context, Intent intent)
            {
                VmaxLogger.Companion.showErrorLog("VmaxRewardedVideoActivity :: onReceive()");
                String command = intent != null ? intent.getStringExtra("Action_Name") : null;
                if (command != null)
                {
                    // The equals check inside each case is what decides the action, so only the
                    // three exact command strings have an effect; any other command, or a missing
                    // extra, is ignored.
                    switch (command.hashCode())
                    {
                        case -1763778533:
                            if (command.equals("CloseAd"))
                            {
                                finish();
                            }
                            break;
                        case -232532987:
                            if (command.equals("StartAd"))
                            {
                                onAdStarted = true;
                            }
                            break;
                        case 1586800968:
                            if (command.equals("AdCompleted"))
                            {
                                onAdCompleted = true;
                            }
                    }
                }
            }
        });
        IntentFilter intentFilter = new IntentFilter("com.dorvero.REWARDED_AD_BROADCAST");
        // Not exported, so only broadcasts sent from within this app reach the receiver.
        ContextCompat.registerReceiver(this, broadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }


    @Override
    public void onDestroy()
    {
        super.onDestroy();

        try
        {
            // Exceptions are ignored here, for example when the receiver is not registered.
            unregisterReceiver(broadcastReceiver);
        } catch (Exception ex)
        {
        }
    }
}
