package com.instabug.library.sessionV3.configurations;

/**
 * The v3 session settings under the tree's names: the SDK's ({@code configurations.b}), whose
 * {@code d()} is the v3 session feature's switch ({@code V3_SESSION}), which its session manager checks
 * before it records a rating dialog.
 */
public final class SessionConfigurations {
    private final b configurations;

    public SessionConfigurations(b configurations) {
        this.configurations = configurations;
    }

    public SessionConfigurations() {
        this(com.instabug.library.sessionV3.di.a.r());
    }

    public boolean isSessionEnabled() {
        return configurations.d();
    }

    /** The same switch: the SDK's own rating-dialog modifier checks {@code d()} here too. */
    public boolean isRateDialogEnabled() {
        return configurations.d();
    }
}
