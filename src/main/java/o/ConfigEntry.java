package o;

import com.google.gson.annotations.SerializedName;

/**
 * One cached EasyPay assist config (Paytm EasyPay's assist details, not served): the bank, pay mode and
 * card scheme it is for, and the key ({@code etag}) it was saved under by {@link ConfigStore}.
 * Two entries are the same config when bank, pay mode and card scheme match; {@link #toString()} is
 * that joined text, which {@link ConfigStore#getConfigValue} compares with the looked-up parts.
 */
public class ConfigEntry {
    @SerializedName("bankName")
    private String bank;
    @SerializedName("payMode")
    private String payType;
    @SerializedName("cardScheme")
    private String cardScheme;
    @SerializedName("etag")
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ConfigEntry)) {
            return false;
        }
        return obj == this || toString().equals(obj.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return bank + payType + cardScheme;
    }
}
