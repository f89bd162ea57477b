package app;

/**
 * The assist details of a response (EasyPay's config for one bank, pay mode and card scheme), as
 * {@code o.ConfigStore} caches them under a key. Two are the same config when bank, pay mode and card
 * scheme match; {@link #toString()} is that joined text, which {@code ConfigStore.getConfigValue}
 * compares with the looked-up parts.
 */
public class AssistBase {
    private String bank;
    private String payMode;
    private String cardScheme;
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AssistBase)) {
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
        return bank + payMode + cardScheme;
    }
}
