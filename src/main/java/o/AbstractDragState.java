/*
 * Abstract drag state that keeps a DragSource of type T for subclasses.
 */
package o;

public abstract class AbstractDragState<T, R> extends DragStateBase<R> {

    protected DragSource<T> source;

}
