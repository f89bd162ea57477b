package internal;

/** The look of the product sheet's lists: the text colour of their items. */
public final class ProductListConfig {
    public final int textColor;

    public ProductListConfig(int textColor) {
        this.textColor = textColor;
    }
}
