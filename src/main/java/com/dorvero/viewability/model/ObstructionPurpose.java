package com.dorvero.viewability.model;

/** Why a view covers the ad, as viewability measurement is told. */
public enum ObstructionPurpose {
    VIDEO_CONTROLS,
    OTHER
}
