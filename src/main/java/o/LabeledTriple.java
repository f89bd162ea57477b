/*
 * Holds three ints and a string label. The ints are kept in an array in constructor order and read
 * back by index 0, 1 and 2.
 */
package o;

public class LabeledTriple {
    private final String label;
    private final int[] results;

    public LabeledTriple(int first, int second, int third, String label) {
        this.results = new int[]{first, second, third};
        this.label = label;
    }

    public int getFirst() {
        return this.results[0];
    }

    public int getSecond() {
        return this.results[1];
    }

    public int getThird() {
        return this.results[2];
    }

    public String getLabel() {
        return this.label;
    }
}
