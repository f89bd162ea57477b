/*
 * Declares the SDK's HTTP calls as a Retrofit interface. Each POST goes to a fixed path under
 * /sdk, with the caller's header map and a raw string body, and the response is left unparsed in a
 * ResponseBody. Most methods add a fixed JSON Content-Type header. getUploadUrl adds an extra
 * header, and sendBody instead sends a PUT to a caller-given URL. Because every path starts with
 * "/", Retrofit resolves it from the base URL's host root, dropping any path in the base URL.
 */
package so.plotline.insights.Network;

import java.util.Map;

import o.onFragmentSaveInstanceState;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/**
 * Each method is declared by a path in @POST and takes a header map plus a JSON string body.
 * Every call returns onFragmentSaveInstanceState<ResponseBody>.
 */
public interface ApiService {

    /**
     * No fixed Content-Type here, so the body's type comes from the converter that handles the
     * String or from the header map.
     */
    @POST("/sdk/init")
    onFragmentSaveInstanceState<ResponseBody> initSdk(
            @HeaderMap Map<String, String> headers,
            @Body String json);

    /**
     * The static Content-Type is sent along with every entry of the header map.
     */
    @Headers("Content-Type: application/json")
    @POST("/sdk/page/register")
    onFragmentSaveInstanceState<ResponseBody> registerPage(
            @HeaderMap Map<String, String> headers,
            @Body String json);

    @Headers("Content-Type: application/json")
    @POST("/sdk/event/register")
    onFragmentSaveInstanceState<ResponseBody> registerEvent(
            @HeaderMap Map<String, String> headers,
            @Body String json);

    @Headers("Content-Type: application/json")
    @POST("/sdk/attribute/register")
    onFragmentSaveInstanceState<ResponseBody> registerAttribute(
            @HeaderMap Map<String, String> headers,
            @Body String json);

    @Headers("Content-Type: application/json")
    @POST("/sdk/push/save-permission")
    onFragmentSaveInstanceState<ResponseBody> savePermission(
            @HeaderMap Map<String, String> headers,
            @Body String json);

    @Headers("Content-Type: application/json")
    @POST("/sdk/save-response")
    onFragmentSaveInstanceState<ResponseBody> saveResponse(
            @HeaderMap Map<String, String> headers,
            @Body String json);

    @Headers("Content-Type: application/json")
    @POST("/sdk/flow/save-action")
    onFragmentSaveInstanceState<ResponseBody> saveFlowAction(
            @HeaderMap Map<String, String> headers,
            @Body String json);

    @Headers("Content-Type: application/json")
    @POST("/sdk/push/save-action")
    onFragmentSaveInstanceState<ResponseBody> savePushAction(
            @HeaderMap Map<String, String> headers,
            @Body String json);

    /**
     * Like initSdk, this call has no fixed Content-Type header.
     */
    @POST("/sdk/page/remove-page-capture-user")
    onFragmentSaveInstanceState<ResponseBody> removePageCaptureUser(
            @HeaderMap Map<String, String> headers,
            @Body String json);

    @Headers("Content-Type: application/json")
    @POST("/sdk/campaign/trigger")
    onFragmentSaveInstanceState<ResponseBody> triggerCampaign(
            @HeaderMap Map<String, String> headers,
            @Body String json);

    @Headers("Content-Type: application/json")
    @POST("/sdk/push/token/register")
    onFragmentSaveInstanceState<ResponseBody> registerPushToken(
            @HeaderMap Map<String, String> headers,
            @Body String json);

    /**
     * user_token is sent as the test-user-token header; Retrofit leaves that header out when the
     * value is null.
     */
    @Headers("Content-Type: application/json")
    @POST("/sdk/page/get-upload-url")
    onFragmentSaveInstanceState<ResponseBody> getUploadUrl(
            @HeaderMap Map<String, String> headers,
            @Header("test-user-token") String user_token,
            @Body String json);

    @PUT
    onFragmentSaveInstanceState<ResponseBody> sendBody(
            @Url String url,
            @Body RequestBody body);


    /**
     * Same shape as registerEvent but posts to the event track path.
     */
    @Headers("Content-Type: application/json")
    @POST("/sdk/event/track")
    onFragmentSaveInstanceState<ResponseBody> trackEvent(
            @HeaderMap Map<String, String> headers,
            @Body String json);
}
