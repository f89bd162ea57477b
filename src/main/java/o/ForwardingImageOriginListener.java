/*
 * Fans each onImageLoaded event out to a list of listeners. Adding, removing and dispatch are all
 * synchronized on this object, so another thread never changes the list mid-dispatch.
 */
package o;

import com.facebook.common.logging.FLog;
import com.facebook.drawee.backends.pipeline.info.ImageOriginListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ForwardingImageOriginListener implements ImageOriginListener {
   private final List<ImageOriginListener> listeners;

   public ForwardingImageOriginListener(ImageOriginListener... initialListeners) {
      this.listeners = new ArrayList<>(initialListeners.length);
      Collections.addAll(this.listeners, initialListeners);
   }

   public void addListener(ImageOriginListener listener) {
      synchronized (this) {
         // Duplicates are kept, so a listener added twice is called twice; remove drops one
         // occurrence.
         this.listeners.add(listener);
      }
   }

   public void removeListener(ImageOriginListener listener) {
      synchronized (this) {
         this.listeners.remove(listener);
      }
   }

   @Override
   public void onImageLoaded(String id, int origin, boolean successful, String detail) {
      synchronized (this) {
         int size = this.listeners.size();
         for (int index = 0; index < size; index++) {
            ImageOriginListener listener = this.listeners.get(index);
            // Null entries, such as nulls passed to the constructor, are skipped.
            if (listener != null) {
               try {
                  listener.onImageLoaded(id, origin, successful, detail);
               } catch (Exception e) {
                  FLog.e("ForwardingImageOriginListener", "InternalListener exception in onImageLoaded", e);
               }
            }
         }
      }
   }
}
