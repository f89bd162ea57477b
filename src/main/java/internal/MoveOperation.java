package internal;

/** "move": the value at from is removed and added at the path. */
public class MoveOperation extends PatchOperation {
    private final PatchPath from;

    public MoveOperation(PatchPath from, PatchPath path) {
        super("move", path);
        this.from = from;
    }

    @Override
    public void applyTo(PatchTarget target) {
        target.add(path, target.remove(from));
    }
}
