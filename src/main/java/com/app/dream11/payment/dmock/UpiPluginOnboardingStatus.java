package com.app.dream11.payment.dmock;

/**
 * The onboarding status of the mocked UPI plugin's onboarding response. Its callers only hold it
 * and compare it by reference; no caller names a value.
 */
public enum UpiPluginOnboardingStatus {
}
