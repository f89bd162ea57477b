package internal;

/** "replace": the value at the path becomes another. */
public class ReplaceOperation extends PatchOperation {
    private final JsonValue value;

    public ReplaceOperation(PatchPath path, JsonValue value) {
        super("replace", path);
        this.value = value;
    }

    @Override
    public void applyTo(PatchTarget target) {
        target.replace(path, value.getElement().deepCopy());
    }
}
