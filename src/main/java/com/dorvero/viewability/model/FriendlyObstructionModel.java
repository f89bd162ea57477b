package com.dorvero.viewability.model;

import android.view.View;

/** A view over the ad that viewability measurement should ignore, and why it is there. */
public final class FriendlyObstructionModel {

    private View obstructingView;
    private ObstructionPurpose purpose;

    public View getObstructingView() {
        return obstructingView;
    }

    public void setObstructingView(View obstructingView) {
        this.obstructingView = obstructingView;
    }

    public ObstructionPurpose getPurpose() {
        return purpose;
    }

    public void setPurpose(ObstructionPurpose purpose) {
        this.purpose = purpose;
    }
}
