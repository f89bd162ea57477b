/*
 * Plain mutable holder of counters, a list of GroupItem entries, a current item and an int buffer;
 * it has no methods.
 */
package o;

import java.util.ArrayList;
import java.util.List;

class GroupState {
    int count = 0;
    int total = 0;
    int depth = 0;
    boolean done = false;
    List<GroupItem> items = new ArrayList<>();
    GroupItem current;
    int[] buffer = null;
    int maxDepth;
    int index;
    int position = 0;
    int written = 0;
    int limit;
}
