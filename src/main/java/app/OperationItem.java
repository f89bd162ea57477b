/*
 * Base for items that carry an operation name, tagged with the JSON name op, and that bind
 * themselves to an ItemHolder.
 */
package app;

public abstract class OperationItem {

    @JsonName(value = "op")
    public String operation;
    public ListHolder listHolder;

    public abstract String createOperation();

    public abstract void bind(ItemHolder holder);

    public OperationItem() {
        // This runs before subclass field initializers, so createOperation must not rely on
        // subclass fields.
        this.operation = createOperation();
    }
}
