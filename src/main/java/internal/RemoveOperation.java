package internal;

/** "remove": the value at the path goes. */
public class RemoveOperation extends PatchOperation {

    public RemoveOperation(PatchPath path) {
        super("remove", path);
    }

    @Override
    public void applyTo(PatchTarget target) {
        target.remove(path);
    }
}
