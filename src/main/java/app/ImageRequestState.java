/*
 * Mutable holder that gathers the id, requests, caller context, image info, error, counters and
 * timestamps of one image request as setter calls arrive. Times and most counters use -1 to mean
 * not yet recorded. reset returns the holder to its initial values so one instance can serve the
 * next request, while resetTimes clears only the timestamps. build produces an
 * ImageRequestSnapshot.
 */
package app;

import com.facebook.fresco.ui.common.ControllerListener2;
import com.facebook.fresco.ui.common.DimensionsInfo;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;

public class ImageRequestState {
   private String id;
   private boolean enabled;
   private Object callerContext;
   private String callerContextTag;
   private DimensionsInfo dimensionsInfo;
   private ControllerListener2.Extras extras;
   private ImageRequest imageRequest;
   private ImageRequest thumbnailRequest;
   private ImageRequest lowResRequest;
   private ImageRequest[] requests;
   /**
    * Each time field holds -1 until its setter is called; the constructor and resetTimes both
    * restore that value.
    */
   private long startTime;
   private long endTime;
   private long cancelTime;
   private long finishTime;
   private long firstDrawTime;
   private long requestTime;
   private long loadTime;
   private long decodeTime;
   private long drawTime;
   private long updateTime;
   /**
    * Starts at 1 rather than -1, both here and after reset.
    */
   private int imageOrigin;
   private int level;
   private int visibility;
   private ImageInfo imageInfo;
   private Throwable error;
   private String tag;
   private int attempt;
   /**
    * -1 when unset, otherwise 1 or 2 as mapped by setCacheChoice.
    */
   private int cacheChoice;
   private String sessionId;

   /**
    * These starting values match what reset and resetTimes restore, except that tag begins as null
    * while reset keeps its current value.
    */
   public ImageRequestState() {
      this.startTime = -1L;
      this.endTime = -1L;
      this.cancelTime = -1L;
      this.finishTime = -1L;
      this.firstDrawTime = -1L;
      this.requestTime = -1L;
      this.loadTime = -1L;
      this.imageOrigin = 1;
      this.level = -1;
      this.visibility = -1;
      this.attempt = -1;
      this.cacheChoice = -1;
      this.decodeTime = -1L;
      this.drawTime = -1L;
      this.updateTime = -1L;
   }

   /**
    * Clears every request-scoped field, then delegates the ten timestamps to resetTimes; tag is
    * not touched, so its value carries over into the next use of this holder.
    */
   public void reset() {
      this.callerContextTag = null;
      this.imageRequest = null;
      this.callerContext = null;
      this.imageInfo = null;
      this.thumbnailRequest = null;
      this.lowResRequest = null;
      this.requests = null;
      this.imageOrigin = 1;
      this.id = null;
      this.enabled = false;
      this.level = -1;
      this.visibility = -1;
      this.error = null;
      this.attempt = -1;
      this.cacheChoice = -1;
      this.sessionId = null;
      this.dimensionsInfo = null;
      this.extras = null;
      this.resetTimes();
   }

   /**
    * Touches only timestamps, leaving ids, requests, counters and image info as they are.
    */
   public void resetTimes() {
      this.requestTime = -1L;
      this.loadTime = -1L;
      this.startTime = -1L;
      this.endTime = -1L;
      this.cancelTime = -1L;
      this.finishTime = -1L;
      this.firstDrawTime = -1L;
      this.decodeTime = -1L;
      this.drawTime = -1L;
      this.updateTime = -1L;
   }

   public void setAttempt(int attempt) {
      this.attempt = attempt;
   }

   public int getAttempt() {
      return this.attempt;
   }

   public void setTag(String tag) {
      this.tag = tag;
   }

   public void setCallerContextTag(String callerContextTag) {
      this.callerContextTag = callerContextTag;
   }

   public void setImageRequest(ImageRequest imageRequest) {
      this.imageRequest = imageRequest;
   }

   /**
    * Stores the caller's array itself with no copy, so later changes to that array are visible
    * through this state.
    */
   public void setRequests(ImageRequest thumbnailRequest, ImageRequest lowResRequest, ImageRequest[] requests) {
      this.thumbnailRequest = thumbnailRequest;
      this.lowResRequest = lowResRequest;
      this.requests = requests;
   }

   public void setCallerContext(Object callerContext) {
      this.callerContext = callerContext;
   }

   public void setStartTime(long startTime) {
      this.startTime = startTime;
   }

   public void setEndTime(long endTime) {
      this.endTime = endTime;
   }

   public void setCancelTime(long cancelTime) {
      this.cancelTime = cancelTime;
   }

   public void setFinishTime(long finishTime) {
      this.finishTime = finishTime;
   }

   public void setFirstDrawTime(long firstDrawTime) {
      this.firstDrawTime = firstDrawTime;
   }

   public void setRequestTime(long requestTime) {
      this.requestTime = requestTime;
   }

   public void setLoadTime(long loadTime) {
      this.loadTime = loadTime;
   }

   public void setDecodeTime(long decodeTime) {
      this.decodeTime = decodeTime;
   }

   public void setDrawTime(long drawTime) {
      this.drawTime = drawTime;
   }

   public void setImageOrigin(int imageOrigin) {
      this.imageOrigin = imageOrigin;
   }

   public void setId(String id) {
      this.id = id;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public void setImageInfo(ImageInfo imageInfo) {
      this.imageInfo = imageInfo;
   }

   public void setLevel(int level) {
      this.level = level;
   }

   public void setVisibility(int visibility) {
      this.visibility = visibility;
   }

   public void setError(Throwable error) {
      this.error = error;
   }

   /**
    * true becomes 1 and false becomes 2, keeping -1 for unset; for example setCacheChoice(false)
    * leaves cacheChoice at 2.
    */
   public void setCacheChoice(boolean cacheChoice) {
      this.cacheChoice = cacheChoice ? 1 : 2;
   }

   public void setUpdateTime(long updateTime) {
      this.updateTime = updateTime;
   }

   public ImageRequestSnapshot build() {
      return new ImageRequestSnapshot();
   }

   public void setDimensionsInfo(DimensionsInfo dimensionsInfo) {
      this.dimensionsInfo = dimensionsInfo;
   }

   public void setExtras(ControllerListener2.Extras extras) {
      this.extras = extras;
   }
}
