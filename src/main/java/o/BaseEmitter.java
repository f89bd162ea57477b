/*
 * Base class for emitters: getValue returns getDefault, which yields Results.DEFAULT, and
 * getOnError returns null unless a subclass overrides it.
 */
package o;

public abstract class BaseEmitter<E> extends BaseOperator implements Emitter<E> {

    public abstract void subscribe(Subscriber<?> subscriber);

    public Result getDefault() {
        return Results.DEFAULT;
    }

    public ErrorMapper<Throwable,Completable> getOnError(E e) {
        return null;
    }

    @Override
    public Object getValue() {
        return getDefault();
    }
}
