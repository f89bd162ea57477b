package com.alneren.video.base;

/** Which IMA DAI integration serves a server-side-ad stream, if any. */
public enum DAISDKType {
    IMA_DAI_CORE,
    IMA_DAI_EXTENSION,
    NO_SDK;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** The SDK type a source's "sdkType" names (any case); any other value is NO_SDK. */
        public DAISDKType invoke(String value) {
            for (DAISDKType type : values()) {
                if (type.name().equalsIgnoreCase(value)) {
                    return type;
                }
            }
            return NO_SDK;
        }
    }
}
