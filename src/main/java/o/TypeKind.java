package o;

/**
 * Written for o.TypeTag and o.SizedTag (list n): the kind a type descriptor reports (see
 * TypeDescriptor.getClassifier). Each kind is a singleton tag, told apart by its class; the byte
 * argument only marks the subclass constructors.
 */
public abstract class TypeKind {
    protected TypeKind(byte b) {
    }
}
