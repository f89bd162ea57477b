package o;

/**
 * One selectable entry of a story product's detail sheet (a variant value the shopper picks); the
 * sheet tells entries apart by name.
 */
public final class SelectionItem {
    private final String name;

    public SelectionItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
