/*
 * Presents the keys of a MapBuilder as a MutableSet view, so reads, removals and clearing go
 * straight to the backing builder and change it. Size, emptiness and membership are answered by
 * the builder. Iteration uses the builder's key iterator. Single removal calls removeKey on the
 * builder. Adding is refused because a key cannot be inserted without a value. The bulk removeAll
 * and retainAll calls run the builder's mutability check before deferring to the inherited
 * implementation.
 */
package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class FrameLayoutBindingAdapter<E> extends kotlin.collections.AbstractMutableSet<E> implements Set<E> {
   private final MapBuilder<E, ?> backing;

   public FrameLayoutBindingAdapter(MapBuilder<E, ?> backing) {
      super();
      Intrinsics.checkNotNullParameter(backing, "backing");
      this.backing = backing;
   }

   @Override
   public int getSize() {
      return this.backing.size();
   }

   @Override
   public boolean isEmpty() {
      return this.backing.isEmpty();
   }

   @Override
   public boolean contains(Object element) {
      return this.backing.containsKey(element);
   }

   @Override
   public void clear() {
      this.backing.clear();
   }

   @Override
   public boolean add(E element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public boolean addAll(Collection<? extends E> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      throw new UnsupportedOperationException();
   }

   @Override
   public boolean remove(Object element) {
      // The unchecked cast to E is needed because removeKey is typed on the key type.
      return this.backing.removeKey$kotlin_stdlib((E) element);
   }

   @Override
   public Iterator<E> iterator() {
      return this.backing.keysIterator$kotlin_stdlib();
   }

   @Override
   public boolean removeAll(Collection<? extends Object> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      // Runs before any element is examined, so a builder that fails the mutability check is
      // refused even when the argument would remove nothing.
      this.backing.checkIsMutable$kotlin_stdlib();
      return super.removeAll(elements);
   }

   @Override
   public boolean retainAll(Collection<? extends Object> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      this.backing.checkIsMutable$kotlin_stdlib();
      return super.retainAll(elements);
   }
}
