/*
 * Immutable wrapper for an int channel count that compares, hashes and prints by that one value,
 * so two instances holding the same count are interchangeable, for example as map keys.
 */
package common;

public final class ChannelCount {
    private final int channels;

    public ChannelCount(int value) {
        this.channels = value;
    }

    public final int getChannels() {
        return this.channels;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelCount)) {
            return false;
        }
        if (this.channels != ((ChannelCount) obj).channels) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the count itself, which keeps it consistent with equals.
        return (int) this.channels;
    }

    @Override
    public final String toString() {
        return "_No_Of_Channels_Int__(value=" + this.channels + ")";
    }
}
