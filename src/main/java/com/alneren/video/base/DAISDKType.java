package com.alneren.video.base;

/** Which IMA DAI integration serves a server-side-ad stream, if any. */
public enum DAISDKType {
    IMA_DAI_CORE,
    IMA_DAI_EXTENSION,
    NO_SDK
}
