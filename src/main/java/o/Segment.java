/*
 * Plain mutable record of integer bounds, sizes, counters and flags, with no behaviour.
 */
package o;

class Segment {
    int start;
    boolean expanded;
    int end;
    int width;
    int height;
    int offset;
    int position;
    boolean complete;
    int[] indices;
    int size;
    int count;
}
