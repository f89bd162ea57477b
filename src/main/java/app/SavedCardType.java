/*
 * Holds a card type name and a list of Src artwork, either of which may be null. Equality, hash
 * and text form cover both fields.
 */
package app;

import java.util.List;

public final class SavedCardType {

    private String name;

    private List<Src> artwork;

    public final List<Src> artwork() {
        return this.artwork;
    }

    public final String name() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SavedCardType)) return false;
        SavedCardType otherType = (SavedCardType) other;
        if (!Checks.areEqual(this.name, otherType.name))
            return false;
        if (!Checks.areEqual(this.artwork, otherType.artwork))
            return false;
        return true;
    }

    @Override
    public int hashCode() {

        // A null field counts as 0. For example, with both fields null, 31 * 0 + 0 gives 0, and
        // two such instances are also equal.
        int result = this.name == null ? 0 : this.name.hashCode();
        result = 31 * result + (this.artwork == null ? 0 : this.artwork.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SavedCardType(name=" + this.name + ", artwork=" + this.artwork + ")";
    }

}
