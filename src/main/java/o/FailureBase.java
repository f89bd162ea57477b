package o;

/** Base of the failure kinds (InstantiationFailure): keeps the info the failure was made from. */
class FailureBase {
    final FailureInfo<?> info;

    FailureBase(FailureInfo<?> info) {
        this.info = info;
    }
}
