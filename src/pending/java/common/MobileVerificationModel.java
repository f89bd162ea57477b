/*
 * Drives mobile-number verification. It requests an OTP for a phone number and then validates the
 * number together with the entered OTP through the repository's verification API. A successful
 * validation records an analytics event, and separate calls store the number and a verified flag
 * in preferences. Network work runs on IO threads, and results are delivered on the main thread.
 * Each request reads the provider's current device and event data when the call is made.
 */
package common;

import com.app.dream11.core.service.graphql.api.VerifyMobileSendOTPMutation;
import com.app.dream11.core.service.graphql.api.VerifyMobileValidateOTPMutation;
import com.app.dream11.model.EventCategory;
import com.app.dream11.model.GetOtpRequest;
import com.app.dream11.model.IAppDataProvider;
import com.app.dream11.model.NewEvents;
import com.app.dream11.model.SendOtpRequest;

public class MobileVerificationModel extends BaseModel {
    private IAppDataProvider provider;
    private final AppRepository repository;
    private DeviceInfo session;
    private final VariantConfig variant;

    /**
     * The variant config is kept only for the analytics event. The session device is captured once
     * here, while requests read the provider's device afresh.
     */
    public MobileVerificationModel(VariantConfig clean, AppComponent applicationComponent, IAppDataProvider iAppDataProvider) {
        super(iAppDataProvider, applicationComponent);
        this.repository = applicationComponent.getRepository();
        this.variant = clean;
        this.provider = iAppDataProvider;
        this.session = iAppDataProvider.getDevice();
    }

    /**
     * Returns at once; the request runs later, wrapped in a FetchOtpTask and passed to the active
     * game observable.
     */
    public AsyncValue<VerifyMobileSendOTPMutation.VerifyMobileSendOTP> sendOtp(final String phone) {
        return getActiveGameObservable().call(new FetchOtpTask(this, phone));
    }

    AsyncValueSource fetchOtp(String phone) throws Exception {
        GetOtpRequest request = new GetOtpRequest(this.provider.getDevice(), this.provider.getEventData());
        request.setMobileNum(phone);
        return platformServices.get().execute(new RequestOtpTask(this, request))
                .then((Mapper) ((Mapper<VerifyMobileSendOTPMutation.Data, AsyncValueSource>) data -> {
                    // Missing data, a missing payload or a successful flag other than the string
                    // "true" yields the default error model in place of the payload.
                    if (data == null || data.getVerifyMobileSendOTP() == null || !data.getVerifyMobileSendOTP().getSuccessful().equals("true")) {
                        return AsyncValue.of(MobileVerificationModel.this.getDefaultErrorModel());
                    }
                    return AsyncValue.of(data.getVerifyMobileSendOTP());
                })).runOn(IoThreads.get()).deliverOn(MainThread.get());
    }

    AsyncValueSource requestOtp(GetOtpRequest getOtpRequest) throws Exception {
        return this.repository.getVerificationApi().sendOtp(getOtpRequest);
    }

    public AsyncValue<VerifyMobileValidateOTPMutation.Data> validateOtp(String str, String str2) {
        SendOtpRequest sendOtpRequest = new SendOtpRequest(this.provider.getDevice(), this.provider.getEventData());
        sendOtpRequest.setMobileNum(str);
        sendOtpRequest.setOtp(str2);
        // The transform passes data through unchanged. VerifiedCallback is attached to the
        // delivered value, and threading works as it does when sending.
        return this.repository.getVerificationApi().validateOtp(sendOtpRequest).transform(data -> data)
                .onValue(new VerifiedCallback(this)).runOn(IoThreads.get()).deliverOn(MainThread.get());
    }

    void onVerified() throws Exception {
        trackVerifiedEvent();
    }

    private void trackVerifiedEvent() {
        try {
            NewEvents newEvents = new NewEvents("MobileVerifiedClient", EventCategory.VERIFICATION);
            newEvents.addProperty("source", "verification");
            // Team name and segment come from stored preferences, falling back to blank and 0 when
            // they are unset. Any exception while building or sending the event is swallowed.
            newEvents.addProperty("teamName", this.session.getStorage().getPreferences().getString("team_name", ""));
            newEvents.addProperty("userSegment", Integer.valueOf(this.session.getStorage().getPreferences().getInt("segment", 0)));
            newEvents.addProperty("variant", this.variant.getVariant());
            trackEvent(newEvents);
        } catch (Exception unused) {
        }
    }

    public void markPhoneVerified() {
        // Only ever sets the flag to true; this class never clears it.
        database.getPreferences().putBoolean("is_mobile_number_phone_verified", true);
    }

    public void saveMobile(String str) {
        database.getPreferences().putString("mobile", str);
    }
}
