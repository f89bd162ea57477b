/*
 * Exposes a single accessor returning a TextViewCompat$Api17Impl parameterized by T.
 */
package o;

public interface TintableCompoundDrawablesView<T> {

    TextViewCompat$Api17Impl<T> getDrawables();
}
