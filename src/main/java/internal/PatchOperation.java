package internal;

/**
 * One operation of a JSON patch (RFC 6902): its name and the pointer it works at.
 */
public abstract class PatchOperation {
    protected final String op;
    protected final PatchPath path;

    protected PatchOperation(String op, PatchPath path) {
        this.op = op;
        this.path = path;
    }

    public abstract void applyTo(PatchTarget target);
}
