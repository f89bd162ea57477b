package core;

/**
 * The name of a downloaded artifact, as an event property.
 */
public final class ArtifactName {
    private final String value;

    public ArtifactName(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ArtifactName && java.util.Objects.equals(this.value, ((ArtifactName) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ArtifactName(value=" + this.value + ')';
    }
}
