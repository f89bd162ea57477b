package o;

/**
 * A metadata value of one kind (its tag byte), written as "kind:value".
 */
public abstract class MetadataValue {
    private final byte kind;

    protected MetadataValue(byte kind) {
        this.kind = kind;
    }

    public byte getKind() {
        return kind;
    }

    protected String format(String value) {
        return kind + ":" + value;
    }

    public abstract boolean isDefault();
}
