package internal;

/** A variant of a product in the story's product sheet: its option (title), value and place in the list. */
public final class ProductVariant {
    private final String title;
    private final String value;
    private final Integer sortKey;

    public ProductVariant(String title, String value, Integer sortKey) {
        this.title = title;
        this.value = value;
        this.sortKey = sortKey;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public Integer getSortKey() {
        return sortKey;
    }
}
