/*
 * Mutable holder of range bounds, a current Segment and a growing list of segments. Getters expose
 * width, total, item count and row count, with both counts starting at zero.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class SegmentBuilder {
    int start;
    int end;
    boolean finished;
    int total;
    int width;
    Segment current;
    int position;
    int[] indices = null;
    int rowCount = 0;
    int itemCount = 0;
    final List<Segment> segments = new ArrayList();

    public int getWidth() {
        return this.width;
    }

    public int getTotal() {
        return this.total;
    }

    public int getItemCount() {
        return this.itemCount;
    }

    public int getRowCount() {
        return this.rowCount;
    }
}
