/*
 * Ordered pair of Element values that reads itself from and writes itself to a CodedStream and
 * exposes both parts through the Pair interface. create reads two elements in sequence and returns
 * null if either read does; writeTo emits a one-byte marker then both elements, which sizeOf
 * mirrors. Equality, hashing and ordering all look at first, then second.
 */
package app;

public class ElementPair implements Pair {
    private final Element first;
    private final Element second;

    @Override
    public Supplier first() {
        return getFirst();
    }

    @Override
    public int compareTo(Object obj) {
        // Casts to Pair, so a non-Pair argument throws ClassCastException.
        return compareWith((Pair) obj);
    }

    @Override
    public Supplier second() {
        return getSecond();
    }

    public static ElementPair create(CodedStream coded) {
        Element first = Element.read(coded);
        if (first == null) {
            return null;
        }
        Element second = Element.read(coded);
        if (second == null) {
            return null;
        }
        return new ElementPair(first, second);
    }

    public ElementPair(Element first, Element second) {
        this.first = first;
        this.second = second;
    }

    public Element getFirst() {
        return this.first;
    }

    public Element getSecond() {
        return this.second;
    }

    void writeTo(CodedStream coded) {
        // sizeOf's +1 counts this marker byte, so the two methods must change together.
        coded.writeByte(38);
        this.first.write(coded);
        this.second.write(coded);
    }

    int sizeOf() {
        return (this.first.size() + 1) + this.second.size();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ElementPair)) {
            return false;
        }
        ElementPair that = (ElementPair) o;
        if (this.first.equals(that.first) && this.second.equals(that.second)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (this.first.hashCode() * 31) + this.second.hashCode();
    }

    public int compareWith(Pair that) {
        // Lexicographic order: second decides only when the first elements tie.
        int k = this.first.compareWith(that.first());
        if (k == 0) {
            return this.second.compareWith(that.second());
        }
        return k;
    }

    @Override
    public String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
