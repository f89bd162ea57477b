package o;

public abstract class DocumentSlots {
    protected final MessageDecoder[] slots = new MessageDecoder[16];

    public final MessageDecoder get(int i) {
        // Negative or too-large indexes give null instead of throwing.
        if (i < 0 || i >= this.slots.length) {
            return null;
        }
        return this.slots[i];
    }
}
