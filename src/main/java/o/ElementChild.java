package o;

/**
 * A point of an element node.
 */
public class ElementChild {
    public double x;
    public double y;

    ElementChild(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
