package so.plotline.insights.Network;

import java.util.Map;

import o.FragmentManagerViewModel;
import o.FragmentManagerViewModel$1;
import o.FragmentOnAttachListener;
import o.FragmentState;
import o.destroyItem;
import o.onCleared;
import o.onFragmentSaveInstanceState;
import o.setIsStateSaved;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Each method is declared by a path in Instrument and takes a header map plus a JSON string body.
 * Every call returns onFragmentSaveInstanceState<ResponseBody>.
 */
public interface ApiService {

    /**
     * Unlike most calls here, initSdk carries no "Content-Type: application/json" annotation.
     */
    @FragmentOnAttachListener(Instrument = "/sdk/init")
    onFragmentSaveInstanceState<ResponseBody> initSdk(
            @onCleared Map<String, String> headers,
            @FragmentManagerViewModel String json);

    @FragmentManagerViewModel$1(invoke = "Content-Type: application/json")
    @FragmentOnAttachListener(Instrument = "/sdk/page/register")
    onFragmentSaveInstanceState<ResponseBody> registerPage(
            @onCleared Map<String, String> headers,
            @FragmentManagerViewModel String json);

    @FragmentManagerViewModel$1(invoke = "Content-Type: application/json")
    @FragmentOnAttachListener(Instrument = "/sdk/event/register")
    onFragmentSaveInstanceState<ResponseBody> registerEvent(
            @onCleared Map<String, String> headers,
            @FragmentManagerViewModel String json);

    @FragmentManagerViewModel$1(invoke = "Content-Type: application/json")
    @FragmentOnAttachListener(Instrument = "/sdk/attribute/register")
    onFragmentSaveInstanceState<ResponseBody> registerAttribute(
            @onCleared Map<String, String> headers,
            @FragmentManagerViewModel String json);

    @FragmentManagerViewModel$1(invoke = "Content-Type: application/json")
    @FragmentOnAttachListener(Instrument = "/sdk/push/save-permission")
    onFragmentSaveInstanceState<ResponseBody> savePermission(
            @onCleared Map<String, String> headers,
            @FragmentManagerViewModel String json);

    @FragmentManagerViewModel$1(invoke = "Content-Type: application/json")
    @FragmentOnAttachListener(Instrument = "/sdk/save-response")
    onFragmentSaveInstanceState<ResponseBody> saveResponse(
            @onCleared Map<String, String> headers,
            @FragmentManagerViewModel String json);

    @FragmentManagerViewModel$1(invoke = "Content-Type: application/json")
    @FragmentOnAttachListener(Instrument = "/sdk/flow/save-action")
    onFragmentSaveInstanceState<ResponseBody> saveFlowAction(
            @onCleared Map<String, String> headers,
            @FragmentManagerViewModel String json);

    @FragmentManagerViewModel$1(invoke = "Content-Type: application/json")
    @FragmentOnAttachListener(Instrument = "/sdk/push/save-action")
    onFragmentSaveInstanceState<ResponseBody> savePushAction(
            @onCleared Map<String, String> headers,
            @FragmentManagerViewModel String json);

    /**
     * removePageCaptureUser also carries no "Content-Type: application/json" annotation.
     */
    @FragmentOnAttachListener(Instrument = "/sdk/page/remove-page-capture-user")
    onFragmentSaveInstanceState<ResponseBody> removePageCaptureUser(
            @onCleared Map<String, String> headers,
            @FragmentManagerViewModel String json);

    @FragmentManagerViewModel$1(invoke = "Content-Type: application/json")
    @FragmentOnAttachListener(Instrument = "/sdk/campaign/trigger")
    onFragmentSaveInstanceState<ResponseBody> triggerCampaign(
            @onCleared Map<String, String> headers,
            @FragmentManagerViewModel String json);

    @FragmentManagerViewModel$1(invoke = "Content-Type: application/json")
    @FragmentOnAttachListener(Instrument = "/sdk/push/token/register")
    onFragmentSaveInstanceState<ResponseBody> registerPushToken(
            @onCleared Map<String, String> headers,
            @FragmentManagerViewModel String json);

    /**
     * getUploadUrl takes an extra user_token argument, annotated with "test-user-token", alongside
     * the headers and JSON body.
     */
    @FragmentManagerViewModel$1(invoke = "Content-Type: application/json")
    @FragmentOnAttachListener(Instrument = "/sdk/page/get-upload-url")
    onFragmentSaveInstanceState<ResponseBody> getUploadUrl(
            @onCleared Map<String, String> headers,
            @setIsStateSaved($values = "test-user-token") String user_token,
            @FragmentManagerViewModel String json);

    /**
     * sendBody has no fixed path or header map. The caller supplies the full url and a RequestBody
     * instead of a JSON string.
     */
    @destroyItem
    onFragmentSaveInstanceState<ResponseBody> sendBody(
            @FragmentState String url,
            @FragmentManagerViewModel RequestBody body);


    @FragmentManagerViewModel$1(invoke = "Content-Type: application/json")
    @FragmentOnAttachListener(Instrument = "/sdk/event/track")
    onFragmentSaveInstanceState<ResponseBody> trackEvent(
            @onCleared Map<String, String> headers,
            @FragmentManagerViewModel String json);
}
