package com.dorvero.ng.videohelper.videoAdHelper.companions;

import android.content.Context;

import com.dorvero.ng.interfaces.VmaxAd;
import com.dorvero.ng.vasthelper.model.Companion;

import java.util.List;

/** Companion handling that follows the master (video) ad through its life. */
public interface IVmaxCompanionCacheShowHandler {

    void onMasterRequested();

    void onMasterResponseReceived(Context context, VmaxAd vmaxAd, List<Companion> companions);

    void onMasterRendered(VmaxAd vmaxAd);

    void onMasterFailure(VmaxAd vmaxAd);

    void onMasterClosed(VmaxAd vmaxAd);
}
