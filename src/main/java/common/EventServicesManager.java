package common;

import io.reactivex.Single;

/**
 * Owns the event services of the app.
 */
public interface EventServicesManager {
    void initialize();

    /** The user's referral link for the stored referral code, from the attribution SDK (AppsFlyer). */
    default Single<String> fetchReferralLink(String referralCode) {
        return null;
    }

    /** The engagement SDK's (CleverTap) deep link; that SDK is not in the build: none (null). */
    default String getCTUri() {
        return null;
    }
}
