/*
 * Abstract base that extends wrapCustomSelectionActionModeCallback<R> and gives subclasses a
 * protected getTextLocale<T> field.
 */
package o;

public abstract class SimpleCursorAdapter$CursorToStringConverter<T, R>
    extends wrapCustomSelectionActionModeCallback<R>
{
    protected getTextLocale<T> textLocale;
}
