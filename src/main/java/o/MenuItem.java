package o;

/** One parameter of a JSON path function call: its value. */
public class MenuItem {
    private final Object value;

    public MenuItem(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
