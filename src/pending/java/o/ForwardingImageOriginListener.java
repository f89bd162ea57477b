package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fans each onImageLoaded call out to every registered observer.
 */
public class ForwardingImageOriginListener implements ImageOriginObserver {
   private final List<ImageOriginObserver> listeners;

   public ForwardingImageOriginListener(ImageOriginObserver... initialListeners) {
      this.listeners = new ArrayList<>(initialListeners.length);
      Collections.addAll(this.listeners, initialListeners);
   }

   public void addListener(ImageOriginObserver listener) {
      synchronized (this) {
         this.listeners.add(listener);
      }
   }

   public void removeListener(ImageOriginObserver listener) {
      synchronized (this) {
         this.listeners.remove(listener);
      }
   }

   @Override
   public void onImageLoaded(String id, int origin, boolean successful, String detail) {
      // Dispatch holds the same lock as add and remove, so another thread cannot change the list
      // during the loop.
      synchronized (this) {
         int size = this.listeners.size();
         for (int index = 0; index < size; index++) {
            ImageOriginObserver listener = this.listeners.get(index);
            // Null entries, which the constructor and addListener accept, are skipped.
            if (listener != null) {
               try {
                  listener.onImageLoaded(id, origin, successful, detail);
               } catch (Exception e) {
                  LogHelper.logException("ForwardingImageOriginListener", "InternalListener exception in onImageLoaded", e);
               }
            }
         }
      }
   }
}
