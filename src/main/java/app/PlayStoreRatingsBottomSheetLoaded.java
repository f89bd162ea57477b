/*
 * Builds the PlayStoreRatingsBottomSheetLoaded analytics event from seven user and app properties,
 * each of which the constructor checks for null. Because no field can then be null, invoke writes
 * all seven values plus the event name into a new map without guards, and hashCode calls each
 * field's hashCode directly. equals compares the seven fields in declaration order through
 * Checks.areEqual, matching the fields hashCode combines.
 */
package app;

import common.AllowSmsNotificationInt;
import o.SplineSet$CoreSpline;
import o.SuccessStatusFlag;

import java.util.HashMap;
import java.util.Map;

public final class PlayStoreRatingsBottomSheetLoaded implements AnalyticsEvent {
    private final AllowSmsNotificationInt allowSmsNotification;
    private final AppLanguageSelectedProperty appLanguageSelected;
    private final SplineSet$CoreSpline currentDepositBalance;
    private final IsCommEmailVerifiedProperty isCommEmailVerified;
    private final IsMobileVerifiedProperty isMobileVerified;
    private final SuccessStatusFlag isSuccessful;
    private final UserLanguageSelectedProperty userLanguageSelected;

    /**
     * All seven checks run before any field is assigned, and the unguarded reads in invoke and
     * hashCode rely on them.
     */
    public PlayStoreRatingsBottomSheetLoaded(AllowSmsNotificationInt _allowSmsNotification, AppLanguageSelectedProperty _appLanguageSelected, SplineSet$CoreSpline _currentDepositBalance, IsCommEmailVerifiedProperty _isCommEmailVerified, IsMobileVerifiedProperty _isMobileVerified, SuccessStatusFlag _is_successful, UserLanguageSelectedProperty _userLanguageSelected) {
        Checks.checkNotNull(_allowSmsNotification, "_allowSmsNotification");
        Checks.checkNotNull(_appLanguageSelected, "_appLanguageSelected");
        Checks.checkNotNull(_currentDepositBalance, "_currentDepositBalance");
        Checks.checkNotNull(_isCommEmailVerified, "_isCommEmailVerified");
        Checks.checkNotNull(_isMobileVerified, "_isMobileVerified");
        Checks.checkNotNull(_is_successful, "_is_successful");
        Checks.checkNotNull(_userLanguageSelected, "_userLanguageSelected");
        this.allowSmsNotification = _allowSmsNotification;
        this.appLanguageSelected = _appLanguageSelected;
        this.currentDepositBalance = _currentDepositBalance;
        this.isCommEmailVerified = _isCommEmailVerified;
        this.isMobileVerified = _isMobileVerified;
        this.isSuccessful = _is_successful;
        this.userLanguageSelected = _userLanguageSelected;
    }

    @Override
    public Map<String, Object> invoke() {
        Map<String, Object> map;
        map = new HashMap<>();
        map.put("eventName", "PlayStoreRatingsBottomSheetLoaded");
        // Values come through two accessor styles: getValue() on allowSmsNotification,
        // currentDepositBalance and isSuccessful, and a method named after the property on the
        // other four.
        map.put("allowSmsNotification", this.allowSmsNotification.getValue());
        map.put("appLanguageSelected", this.appLanguageSelected.appLanguageSelected());
        map.put("currentDepositBalance", this.currentDepositBalance.getValue());
        map.put("isCommEmailVerified", this.isCommEmailVerified.isCommEmailVerified());
        map.put("isMobileVerified", this.isMobileVerified.isMobileVerified());
        // This key is snake_case while the others are camelCase; changing a key string changes the
        // map callers receive, whereas renaming the field does not.
        map.put("is_successful", this.isSuccessful.getValue());
        map.put("userLanguageSelected", this.userLanguageSelected.userLanguageSelected());
        return map;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuit before the type check and the seven field comparisons.
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayStoreRatingsBottomSheetLoaded)) {
            return false;
        }
        PlayStoreRatingsBottomSheetLoaded that = (PlayStoreRatingsBottomSheetLoaded) other;
        if (!Checks.areEqual(this.allowSmsNotification, that.allowSmsNotification)) {
            return false;
        }
        if (!Checks.areEqual(this.appLanguageSelected, that.appLanguageSelected)) {
            return false;
        }
        if (!Checks.areEqual(this.currentDepositBalance, that.currentDepositBalance)) {
            return false;
        }
        if (!Checks.areEqual(this.isCommEmailVerified, that.isCommEmailVerified)) {
            return false;
        }
        if (!Checks.areEqual(this.isMobileVerified, that.isMobileVerified)) {
            return false;
        }
        if (!Checks.areEqual(this.isSuccessful, that.isSuccessful)) {
            return false;
        }
        return Checks.areEqual(this.userLanguageSelected, that.userLanguageSelected);
    }

    @Override
    public int hashCode() {
        // Folds the seven hashes in field order with multiplier 31; e.g. every hash equal to 1
        // gives 1+31+961+29791+923521+28629151+887503681 = 917087137, and larger hashes wrap
        // silently in int arithmetic.
        return (((((((((((this.allowSmsNotification.hashCode() * 31) + this.appLanguageSelected.hashCode()) * 31) + this.currentDepositBalance.hashCode()) * 31) + this.isCommEmailVerified.hashCode()) * 31) + this.isMobileVerified.hashCode()) * 31) + this.isSuccessful.hashCode()) * 31) + this.userLanguageSelected.hashCode();
    }

    @Override
    public String toString() {
        // The labels use the underscore-prefixed parameter names, not the map keys, so toString
        // and invoke spell the same properties differently.
        return "PlayStoreRatingsBottomSheetLoaded(_allowSmsNotification=" + this.allowSmsNotification + ", _appLanguageSelected=" + this.appLanguageSelected + ", _currentDepositBalance=" + this.currentDepositBalance + ", _isCommEmailVerified=" + this.isCommEmailVerified + ", _isMobileVerified=" + this.isMobileVerified + ", _is_successful=" + this.isSuccessful + ", _userLanguageSelected=" + this.userLanguageSelected + ')';
    }
}
