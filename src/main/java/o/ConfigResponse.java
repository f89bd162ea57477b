package o;

import com.google.gson.annotations.SerializedName;

/** EasyPay's config answer as {@link ConfigStore} parses it: status code, message and the config itself. */
public class ConfigResponse {
    @SerializedName("responseCode")
    private Integer statusCode;
    @SerializedName("responseMessage")
    private String message;
    @SerializedName("assistBaseSRO")
    private ConfigEntry config;

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public ConfigEntry getConfig() {
        return config;
    }
}
