package o;

/**
 * The account selected during the mocked UPI plugin's onboarding (UpiPluginOnboardingResponse).
 * Its callers only hold it, compare it and print it.
 */
public final class UpiAccount {
}
