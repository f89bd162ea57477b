package com.app.dream11.model;

import java.io.Serializable;

/** The split APK of each CPU ABI the app ships for. */
public class SplitApkConfig implements Serializable {
    private ArchitectureSplitAppInfo armV8SplitInfo;
    private ArchitectureSplitAppInfo armV7SplitInfo;
    private ArchitectureSplitAppInfo x86SplitInfo;

    public ArchitectureSplitAppInfo getArmV8SplitInfo() {
        return armV8SplitInfo;
    }

    public ArchitectureSplitAppInfo getArmV7SplitInfo() {
        return armV7SplitInfo;
    }

    public ArchitectureSplitAppInfo getX86SplitInfo() {
        return x86SplitInfo;
    }
}
