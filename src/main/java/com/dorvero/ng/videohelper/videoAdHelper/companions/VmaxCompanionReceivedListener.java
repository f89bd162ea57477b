package com.dorvero.ng.videohelper.videoAdHelper.companions;

import com.dorvero.ng.vasthelper.model.Companion;

import java.util.List;

/** Told the companion ads of a VAST ad once it is parsed. */
public interface VmaxCompanionReceivedListener {

    void onCompanionReceived(List<Companion> companionList);
}
