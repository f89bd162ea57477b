package o;

/** The rank between two items of an unranked list: equal, so a stable sort keeps their order. */
public final class ItemRankings {
    private ItemRankings() {
    }

    public static int rank() {
        return 0;
    }
}
