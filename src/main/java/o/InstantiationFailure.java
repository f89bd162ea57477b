/*
 * A FailureBase subtype that adds nothing beyond passing its failure info to the superclass.
 */
package o;

class InstantiationFailure extends FailureBase {
    public InstantiationFailure(FailureInfo<?> info) {
        super(info);
    }
}
