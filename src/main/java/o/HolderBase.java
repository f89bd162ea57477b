package o;

/** Base of the holders, such as {@link CallbackHolder}; it is built with its owner, which none reads. */
abstract class HolderBase {
    protected HolderBase(Object owner) {
    }
}
