package o;



/**
 * The set builder of Kotlin's buildSet under the names the tree calls; it hands the work to
 * SetsKt.
 */
public final class ExpandableListViewBindingAdapter {
    private ExpandableListViewBindingAdapter() {
    }
}
