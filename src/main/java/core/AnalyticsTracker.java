/*
 * Abstract base for analytics trackers that keeps the application, parameters and device info
 * given at construction, and leaves readiness, auth, event values, listener, storage and the
 * logging decision to subclasses. trackEvent relies on the subclass's shouldLog before writing an
 * event line through EventLogger.
 */
package core;

import android.app.Application;

import com.app.dream11.dream11.AppConstants;
import com.app.dream11.model.AuthResponse;
import com.app.dream11.model.NewEvents;

public abstract class AnalyticsTracker {

   protected Application application;
   protected TrackerParameters parameters;
   protected DeviceInfo receiver;
   /**
    * Built in the constructor with this tracker, so EventLogger receives the object before any
    * subclass constructor body has run.
    */
   protected EventLogger positionTracker;


   public abstract void onReady();

   public void onMessage(String message) {}

   public abstract void setAuthResponse(AuthResponse authResponse);

   public abstract void setEventValue(AppConstants.EventKeys key, Object value);

   public abstract Object getEventValue(AppConstants.EventKeys key);

   public abstract void setListener(TrackerListener listener);

   public void initialize() {}

   public abstract boolean shouldLog(NewEvents events);

   public abstract <T> StorageHandle<T> getStorage();

   public AnalyticsTracker(Application application, TrackerParameters parameters, DeviceInfo receiver) {
      this.application = application;
      this.parameters = parameters;
      this.receiver = receiver;
      this.positionTracker = new EventLogger(this);
   }

   /**
    * Null events are ignored; shouldLog is still called when the properties map is null, but a
    * line is logged only when both checks pass.
    */
   public void trackEvent(NewEvents events) {
      if(events != null) {
         events.getEventName();
         boolean shouldLog = this.shouldLog(events);
         if(events.getPropertiesMap() != null && shouldLog) {
            EventLogger.log((new StringBuilder("Events: ")).append(events.getEventName()).append(" values:").append(events.getPropertiesMap()).toString());
         }
      }
   }
}
