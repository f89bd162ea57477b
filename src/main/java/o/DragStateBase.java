package o;

/** Base of the drag states (AbstractDragState adds the source the drag comes from). */
public abstract class DragStateBase<R> {
}
