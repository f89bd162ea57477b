package internal;

/** "add": sets a member or inserts an array element. */
public class AddOperation extends PatchOperation {
    private final JsonValue value;

    public AddOperation(PatchPath path, JsonValue value) {
        super("add", path);
        this.value = value;
    }

    @Override
    public void applyTo(PatchTarget target) {
        target.add(path, value.getElement().deepCopy());
    }
}
