/*
 * Wraps Glide calls that put web, file or resource images into ImageViews, into view backgrounds
 * or into Glide's caches, and reports results through LoadCallback, OnLoaded or Glide listeners.
 * Most entry points first ask isMemoryOk, which computes how much of the maximum heap is still
 * free. At 5% or less it trims Glide's memory, requests a GC and returns false, and the loaders
 * then swap the url for an empty string or return early. The higher-level loadImage,
 * loadImageWithTracking and loadImageSimple choose a lower-level helper by which placeholder and
 * error drawables are given. Tracking listeners report each successful load to ImageLoadTracker
 * with the view's content description.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.app.dream11.dream11.DreamApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class ImageLoader {

    /**
     * Result callback for loadDrawable, loadBitmap and loadBitmapSized, where T is Drawable or
     * Bitmap. The bitmap loaders also call onDrawableLoadFailed at once for a null context, low
     * memory or an empty url.
     */
    public interface LoadCallback<T> {
        void onDrawableLoadSuccess(T drawable);

        void onDrawableLoadFailed();
    }

    private static AppLogger log = new AppLogger(ImageLoader.class);

    /** Fetches the image into Glide's cache ahead of its first display; a blank url is skipped. */
    public static void preload(android.content.Context context, String url) {
        if (url == null || url.trim().isEmpty()) {
            return;
        }
        // Unlike most loaders here, no memory check is made before the request.
        Glide.with(context).load(url).preload();
    }

    public static void load(String url, ImageView target){
        try{
            // When memory is low an empty string is loaded in place of the url, so the requested
            // address is not fetched.
            url = isMemoryOk(target.getContext()) ? url : "";

            Glide.with(target.getContext()).load(url).into(target);
        }catch(Exception e){
            // Any failure while building the request, including a null target, is logged here
            // rather than thrown.
            ErrorLogger.logException(e);
        }
    }

    /**
     * Loads url into target like load. After a successful load it reports the view's content
     * description, position and screenName to ImageLoadTracker, but only when shouldTrack is true
     * and the description is non-empty.
     */
    public static void loadAndTrack(String url, ImageView target, Boolean shouldTrack, String position, String screenName) {
        try{
            url = isMemoryOk(target.getContext()) ? url : "";

            Glide.with(target.getContext()).load(url)
                    .listener(new onPostMessageServiceDisconnected() {
                @Override
                public boolean invoke(GlideException e, Target completer) {
                    // Failures go unreported here. Returning false leaves Glide to handle the
                    // failed request on the target as it normally would.
                    return false;
                }

                @Override
                public boolean $values(Object resource, Target completer, boolean isFirstResource) {


                    // This runs on every successful load, so loading the same view again reports
                    // it again.
                    if(target.getContentDescription() != null &&!target.getContentDescription().toString().isEmpty() && shouldTrack){
                        new ImageLoadTracker()
                                .trackImageLoad(String.valueOf(target.getContentDescription()), position, screenName);
                    }

                    // Returning false lets Glide put the resource into target itself.
                    return false;
                }
            })
                    .into(target);
        }catch(Exception e){
            ErrorLogger.logException(e);
        }
    }

    /**
     * Same flow as loadAndTrack, but a success is reported through trackImageLoadOnPage with
     * stripShades, benchMarks and screenName.
     */
    public static void loadWithTracking(String url, ImageView target, Boolean shouldTrack, String stripShades, String benchMarks, String screenName) {
        try{
            url = isMemoryOk(target.getContext()) ? url : "";

            Glide.with(target.getContext()).load(url)
                    .listener(new onPostMessageServiceDisconnected() {
                        @Override
                        public boolean invoke(GlideException e, Target completer) {
                            return false;
                        }

                        @Override
                        public boolean $values(Object resource, Target completer, boolean isFirstResource) {


                            if(target.getContentDescription() != null &&!target.getContentDescription().toString().isEmpty() && shouldTrack){
                                new ImageLoadTracker()
                                        .trackImageLoadOnPage(String.valueOf(target.getContentDescription()), stripShades, benchMarks, screenName);
                            }

                            return false;
                        }
                    })
                    .into(target);
        }catch(Exception e){
            ErrorLogger.logException(e);
        }
    }


    /**
     * Sets a drawable resource directly, without Glide. A null context or low memory leaves the
     * view unchanged.
     */
    public static void loadResource(Context context,int resource, ImageView target) {
        try{
            if(context != null && isMemoryOk(context)){
                // A resource id that cannot be found throws from getDrawable, and the exception is
                // logged by the catch below.
                Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context,resource);
                target.setImageDrawable(drawable);
            }
        }catch(Exception e){
            ErrorLogger.logException(e);
        }
    }

    /**
     * Applies only a placeholder resource id, with no transformation. Glide shows the placeholder
     * while loading, and also on failure because no error drawable is set.
     */
    public static void loadWithTransform(Context context, String url, ImageView target, int placeHolder) {
        if(context != null){
            try{
                url = isMemoryOk(context) ? url : "";

                RequestOptions requestOptions = new RequestOptions().placeholder(placeHolder);
                Glide.with(context).load(url).apply(requestOptions).into(target);
            }catch(Exception e){
                ErrorLogger.logException(e);
            }
        }
    }

    /**
     * Drawable overload of the placeholder-only load. A null context does nothing.
     */
    public static void loadWithTransform(Context context, String url, ImageView target, Drawable placeHolder) {
        if(context != null){
            try{
                url = isMemoryOk(context) ? url : "";
                RequestOptions requestOptions = new RequestOptions().placeholder(placeHolder);
                Glide.with(context).load(url).apply(requestOptions).into(target);
            }catch(Exception e){
                ErrorLogger.logException(e);
            }
        }
    }

    /**
     * Warms the caches without a view. DiskCacheStrategy.ALL keeps both the fetched data and the
     * decoded result on disk, so a later load of the same url can skip the network.
     */
    public static void prefetch(Context context, String url) {
        if(context != null){
            try{
                url = isMemoryOk(context) ? url : "";
                RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(context).asDrawable().load(url).apply(requestOptions)
                        .preload();
            }catch(Exception e){
                ErrorLogger.logException(e);
            }
        }
    }

    /**
     * placeHolder is used only as the error drawable. skipMemoryCache(true) makes each call decode
     * again instead of reading Glide's memory cache. A success is tracked only when shouldTrack is
     * true, the view has a non-empty content description and name is non-null.
     */
    public static void loadAndTrackDrawable(Context context, String url, ImageView target, Drawable placeHolder, Boolean shouldTrack, String name, String screenName) {
        if(context != null){
            try{
                url = isMemoryOk(context) ? url : "";
                RequestOptions requestOptions = new RequestOptions().error(placeHolder);
                // These RequestOptions setters change the instance they are called on and return
                // it, so requestOptions and transitionOptions are the same object carrying both
                // settings.
                RequestOptions transitionOptions = requestOptions.skipMemoryCache(true);
                Glide.with(context).load(url).apply(transitionOptions)
                        .addListener(new onPostMessageServiceDisconnected() {
                            @Override
                            public boolean invoke(GlideException e, Target completer) {
                                return false;
                            }

                            @Override
                            public boolean $values(Object resource, Target completer, boolean isFirstResource) {
                                if(shouldTrack && target.getContentDescription() != null
                                        && ! target.getContentDescription().toString().isEmpty() && name != null){
                                    new ImageLoadTracker()
                                            .trackImageLoad(String.valueOf(target.getContentDescription()), name, screenName);
                                }
                                return false;
                            }
                        }).into(target);
            }catch(Exception e){
                ErrorLogger.logException(e);
            }
        }
    }


    /**
     * Overload that tracks through trackImageLoadOnPage, passing name, screenName and PageName in
     * that order.
     */
    public static void loadAndTrackDrawable(Context context, String url, ImageView target, Drawable placeHolder, Boolean shouldTrack, String name, String screenName, String PageName) {
        if(context != null){
            try{
                url = isMemoryOk(context) ? url : "";
                RequestOptions requestOptions = new RequestOptions().error(placeHolder);
                RequestOptions transitionOptions = requestOptions.skipMemoryCache(true);
                Glide.with(context).load(url).apply(transitionOptions)
                        .addListener(new onPostMessageServiceDisconnected() {
                            @Override
                            public boolean invoke(GlideException e, Target completer) {
                                return false;
                            }

                            @Override
                            public boolean $values(Object resource, Target completer, boolean isFirstResource) {
                                if(shouldTrack && target.getContentDescription() != null
                                        && ! target.getContentDescription().toString().isEmpty() && name != null){
                                    new ImageLoadTracker()
                                            .trackImageLoadOnPage(String.valueOf(target.getContentDescription()), name, screenName, PageName);
                                }
                                return false;
                            }
                        }).into(target);
            }catch(Exception e){
                ErrorLogger.logException(e);
            }
        }
    }


    /**
     * Both images are resource ids: placeHolder is shown while loading and errorHolder if the
     * request fails.
     */
    public static void loadWithTransform(Context context, String url, ImageView target, int placeHolder, int errorHolder) {
        if(context != null){
            try{
                url = isMemoryOk(context) ? url : "";
                RequestOptions requestOptions = new RequestOptions().placeholder(placeHolder);
                RequestOptions transitionOptions = requestOptions.error(errorHolder);
                Glide.with(context).load(url).apply(transitionOptions).into(target);
            }catch(Exception e){
                ErrorLogger.logException(e);
            }
        }
    }

    /**
     * Success notification used by loadWithCallback. It carries no image.
     */
    public interface OnLoaded{
        void onLoaded();
    }

    /**
     * listener may be null. It is called after each successful load and never on failure.
     * Returning false still lets Glide set the image on target.
     */
    public static void loadWithCallback(Context context, String url, ImageView target, Drawable placeHolder, Drawable errorHolder, OnLoaded listener) {
        if(context != null){
            try{
                url = isMemoryOk(context) ? url : "";
                RequestOptions requestOptions = new RequestOptions().placeholder(placeHolder);
                RequestOptions transitionOptions = requestOptions.error(errorHolder);
                Glide.with(context).load(url).apply(transitionOptions)
                        .listener(new onPostMessageServiceDisconnected() {
                            @Override
                            public boolean invoke(GlideException e, Target completer) {

                                return false;
                            }

                            @Override
                            public boolean $values(Object resource, Target completer, boolean isFirstResource) {

                                if(listener != null){
                                    listener.onLoaded();
                                }
                                return false;
                            }
                        })
                        .into(target);
            }catch(Exception e){
                ErrorLogger.logException(e);
            }
        }
    }

    /**
     *
     * @param imageId imageview to load image
     * @param imgUrl the full image link or a local file path
     * @param errorResId the default error image
     * @param placeHolder the placeholder image
     */
    public static void loadImageUri(ImageView imageId, String imgUrl, Drawable errorResId, Drawable placeHolder){
        try{
            // A null view or low memory returns quietly here; the catch below logs other
            // failures.
            if(imageId == null || !isMemoryOk(imageId.getContext())){
                return;
            }
            Uri imageUri = TextUtil.isUrl(imgUrl) ? Uri.parse(imgUrl) : Uri.fromFile(new File(imgUrl));

            RequestOptions options =
                    new RequestOptions();
            if(errorResId != null){
                // The returned value is not needed because these setters change options in place.
                options.error(errorResId);
            }

            if(placeHolder != null){
                options.placeholder(placeHolder);
            }

            // Using the current time in milliseconds as the signature gives each call a new cache
            // key. An image that changed at the same path is therefore loaded again rather than
            // taken from cache.
            options.signature(new ObjectKey(Long.toString(System.currentTimeMillis())));

            Glide.with(imageId.getContext())
                    .load(imageUri)
                    .apply(options)
                    .into(imageId);

        }catch (Exception e){
            ErrorLogger.logException(e);
        }

    }


    /**
     * Preloads url at palettePreviewSize by palettePreviewSize pixels, with no view, and hands the
     * drawable to callback. Unlike loadBitmap, a null context, low memory, an empty url or a null
     * callback return without calling callback at all.
     */
    public static void loadDrawable(Context context, String url, int palettePreviewSize, final LoadCallback<Drawable> callback){
        if(context == null || !isMemoryOk(context)){
            return;
        }

        if(TextUtil.isEmpty(url) || callback == null){
            return;
        }

        Glide.with(context).load(url).listener(new onPostMessageServiceDisconnected() {
            @Override
            public boolean $values(Object resource, Target completer, boolean isFirstResource) {
                // load(url) without asBitmap decodes a Drawable, so this cast holds.
                callback.onDrawableLoadSuccess((Drawable) resource);
                return false;
            }

            @Override
            public boolean invoke(GlideException e, Target completer) {
                callback.onDrawableLoadFailed();
                return false;
            }
        }).preload(palettePreviewSize, palettePreviewSize);
    }

    /**
     * Loads a bitmap from the given URL and notifies the callback when it's ready
     */
    public static void loadBitmap(Context context, String url, final LoadCallback<Bitmap> callback){
        // With no callback there is nobody to notify, so nothing is loaded.
        if(callback == null){
            return;
        }

        // Rejected input is reported as a failure at once, on the calling thread.
        if(context == null || !isMemoryOk(context)|| TextUtil.isEmpty(url)){
            callback.onDrawableLoadFailed();
        }
        else{

            // preload() with no size asks for the original dimensions, so the bitmap is decoded at
            // full resolution.
            Glide.with(context).asBitmap().load(url)
                    .listener(new onPostMessageServiceDisconnected() {
                        @Override
                        public boolean invoke(GlideException e, Target completer) {
                            callback.onDrawableLoadFailed();
                            return false;
                        }

                        @Override
                        public boolean $values(Object resource, Target completer, boolean isFirstResource) {
                            callback.onDrawableLoadSuccess((Bitmap) resource);
                            return false;
                        }
                    }).preload();
        }
    }

    /**
     * Loads a bitmap from the given URL with an extra request option and notifies the callback when it's ready
     */
    public static void loadBitmapSized(Context context, String url, final LoadCallback<Bitmap> callback){
        if(callback == null){
            return;
        }

        if(context == null || !isMemoryOk(context)|| TextUtil.isEmpty(url)){
            callback.onDrawableLoadFailed();
        }
        else{

            // overrideOf(96) asks for a 96 by 96 pixel result, and centerCrop scales the image to
            // fill that square before cropping the longer side. For example, a 300x200 image is
            // scaled to 144x96 and then cropped to 96x96.
            Glide.with(context).asBitmap().load(url)
                    .apply(RequestOptions.overrideOf(96)).centerCrop()
                    .listener(new onPostMessageServiceDisconnected() {
                        @Override
                        public boolean invoke(GlideException e, Target completer) {
                            callback.onDrawableLoadFailed();
                            return false;
                        }

                        @Override
                        public boolean $values(Object resource, Target completer, boolean isFirstResource) {
                            callback.onDrawableLoadSuccess((Bitmap) resource);
                            return false;
                        }
                    }).preload();
        }
    }

    public static void loadImage(ImageView view, String url, Drawable defaultDrawable, Drawable errorDrawable, boolean
            shouldTrack, String position, String screenName){

        if(view.getContext() == null){
            return;
        }
        if(url == null || url.isEmpty()){
            if(view.getContext() != null && defaultDrawable != null){
                // Clearing cancels any request still running for this view, so an older load
                // cannot later replace defaultDrawable.
                Glide.with(view.getContext()).clear(view);
                view.setImageDrawable(defaultDrawable);
            }
            return;
        }
        // Cancels the view's earlier request first, so a slower previous load cannot overwrite the
        // new image.
        Glide.with(view.getContext()).clear(view);
        // This tests contains, not startsWith, so any string with "http" inside passes; for
        // example, /files/http_img.png also takes the Glide path.
        if(url.contains("http") || url.startsWith("android.resource://")){
            if(defaultDrawable != null && errorDrawable != null){
                ImageLoader.loadWithCallback(view.getContext(), url, view, defaultDrawable,errorDrawable,()->{
                    if(view.getContentDescription() != null && !
                            view.getContentDescription().toString().isEmpty() && shouldTrack){
                        new ImageLoadTracker()
                                .trackImageLoad(String.valueOf(view.getContentDescription()), position, screenName);
                    }
                });
            }
            else if(defaultDrawable != null){
                ImageLoader.loadWithTransform(view.getContext(), url, view, defaultDrawable);
            }
            else if(errorDrawable != null){
                // position fills loadAndTrackDrawable's name parameter, so in this branch tracking
                // happens only when position is non-null.
                ImageLoader.loadAndTrackDrawable(view.getContext(), url, view, errorDrawable, shouldTrack,position,screenName);
            }
            else{
                ImageLoader.loadAndTrack(url, view, shouldTrack,position,screenName);
            }
        }else{
            if(view.getContext() != null && errorDrawable != null){
                view.setImageDrawable(errorDrawable);
            }else{
                // A non-web string with no error drawable leaves the view showing the transparent
                // image.
                view.setImageResource(com.app.dream11Pro.R.drawable.transparent);
            }
	}
    }

    /**
     * Makes the same choices as loadImage, but every tracking branch reports through
     * trackImageLoadOnPage with stripShades, benchMarks and screenName. In the branch with only
     * errorDrawable, stripShades fills the name slot, so it must be non-null for tracking to
     * happen.
     */
    public static void loadImageWithTracking(ImageView view, String url, Drawable defaultDrawable, Drawable errorDrawable, boolean
            shouldTrack, String stripShades, String benchMarks, String screenName){

        if(view.getContext() == null){
            return;
        }
        if(url == null || url.isEmpty()){
            if(view.getContext() != null && defaultDrawable != null){
                Glide.with(view.getContext()).clear(view);
                view.setImageDrawable(defaultDrawable);
            }
            return;
        }
        Glide.with(view.getContext()).clear(view);
        if(url.contains("http") || url.startsWith("android.resource://")){
            if(defaultDrawable != null && errorDrawable != null){
                ImageLoader.loadWithCallback(view.getContext(), url, view, defaultDrawable,errorDrawable,new OnLoaded() {
                    @Override
                    public void onLoaded() {
                        if(view.getContentDescription() != null && !
                                view.getContentDescription().toString().isEmpty() && shouldTrack){
                            new ImageLoadTracker()
                                    .trackImageLoadOnPage(String.valueOf(view.getContentDescription()), stripShades, benchMarks, screenName);
                        }
                    }
                });
            }
            else if(defaultDrawable != null){
                ImageLoader.loadWithTransform(view.getContext(), url, view, defaultDrawable);
            }
            else if(errorDrawable != null){
                ImageLoader.loadAndTrackDrawable(view.getContext(), url, view, errorDrawable, shouldTrack, stripShades, benchMarks, screenName);
            }
            else{
                ImageLoader.loadWithTracking(url, view, shouldTrack, stripShades, benchMarks, screenName);
            }
        }else{
            if(view.getContext() != null && errorDrawable != null){
                view.setImageDrawable(errorDrawable);
            }else{
                view.setImageResource(com.app.dream11Pro.R.drawable.transparent);
            }
        }
    }


    /**
     * No tracking and no clear() call. An empty url shows defaultDrawable without cancelling an
     * earlier request. Strings that fail the web test go to loadImageSafe, which loads them as a
     * file unless TextUtil.isUrl accepts them.
     */
    public static void loadImageSimple(ImageView view, String url, Drawable defaultDrawable, Drawable errorDrawable){

        if(view.getContext() == null){
            return;
        }
        if(url == null || url.isEmpty()){
            if(view.getContext() != null && defaultDrawable != null){
                view.setImageDrawable(defaultDrawable);
            }
            return;
        }
        if(url.contains("http") || url.startsWith("android.resource://")){
            if(defaultDrawable != null && errorDrawable != null){
                ImageLoader.loadWithCallback(view.getContext(), url, view, defaultDrawable,errorDrawable,null);
            }
            else if(defaultDrawable != null){
                ImageLoader.loadWithTransform(view.getContext(), url, view, defaultDrawable);
            }
            else if(errorDrawable != null){
                // With shouldTrack false and a null name, this call never tracks.
                ImageLoader.loadAndTrackDrawable(view.getContext(), url, view, errorDrawable, false, null, "");
            }
            else{
                ImageLoader.load(url, view);
            }
        }else{
            loadImageSafe(view.getContext(), url, view, defaultDrawable, errorDrawable);

        }
    }


    /**
     * There is no memory check and no try/catch here, so an exception thrown while building the
     * request reaches the caller.
     */
    public static void loadImageTransformed(ImageView view, String url, Drawable defaultDrawable, Drawable errorDrawable, int transformId){

        if(view.getContext() == null){
            return;
        }
        if(url == null || url.isEmpty()){
            if(view.getContext() != null && defaultDrawable != null){
                Glide.with(view.getContext()).clear(view);
                view.setImageDrawable(defaultDrawable);
            }
            return;
        }
        Glide.with(view.getContext()).clear(view);
        RequestOptions requestOptions = new RequestOptions();
        if(errorDrawable != null)  requestOptions.error(errorDrawable);
        if(defaultDrawable != null)  requestOptions.placeholder(defaultDrawable);
        //apply transformation
        if(transformId > 0) requestOptions.transform(new CenterCrop(), new RoundedCorners(transformId));
        // transformId is used as the corner radius in pixels. When it is positive, the image is
        // first center-cropped to the target size and then given rounded corners, so 12 gives
        // 12-pixel corners; 0 or less loads the image unchanged.
        Glide.with(view.getContext()).load(url).apply(requestOptions).into(view);
    }


    /**
     * Adds only a null-context check and low-memory blanking before loadImageUri, which repeats
     * the memory check itself before loading.
     */
    public static void loadImageSafe(Context context,String url, ImageView target, Drawable defaultDrawable, Drawable errorDrawable){
        if(context != null){
            try{
                url = isMemoryOk(context) ? url : "";
                loadImageUri(target, url, errorDrawable, defaultDrawable);
            }catch(Exception e){
                ErrorLogger.logException(e);
            }
        }
    }

    /**
     * Puts the image into the view's background rather than its content. A null url sets
     * errorDrawable, if one is given, and loads nothing.
     */
    public static void loadBackground(ImageView view, String url, Drawable defaultDrawable, Drawable errorDrawable){
        try{

            if(url == null){
                if(errorDrawable != null) view.setBackground(errorDrawable);
            }else{

                url = isMemoryOk(view.getContext()) ? url : "";



                Glide.with(view.getContext()).asBitmap()
                        .load(url)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                applyBitmap((Bitmap)resource);
                            }

                            private void applyBitmap(Bitmap bitmap){
                                BitmapDrawable d = new BitmapDrawable(view.getContext().getResources(), bitmap);
                                // MIRROR repeats the bitmap flipped at each edge when the view is
                                // larger than the bitmap, so neighbouring tiles meet at matching
                                // edges.
                                d.setTileModeX(Shader.TileMode.MIRROR);
                                d.setTileModeY(Shader.TileMode.MIRROR);
                                view.setBackground(d);
                            }

                            @Override
                            public void onLoadFailed(Drawable drawable) {
                                if(errorDrawable != null){
                                    view.setBackground(errorDrawable);
                                }
                            }

                            @Override
                            public void onLoadCleared(Drawable drawable) {
                                // Glide calls onLoadCleared when it releases the bitmap, so the
                                // background is switched to defaultDrawable instead of the
                                // released bitmap.
                                if(defaultDrawable != null){
                                    view.setBackground(defaultDrawable);
                                }
                            }
                        });
            }


        }catch(Exception e){
            ErrorLogger.logException(e);
        }
    }


    /** A notification image into a RemoteViews' image view; see {@link RemoteImageLoader}. */
    public static void loadImage(int viewId, String url, android.widget.RemoteViews remoteViews, Context context) {
        RemoteImageLoader.loadImage(viewId, url, remoteViews, context);
    }

    /** Whether the last notification image failed to load. */
    public static boolean hasFailed() {
        return RemoteImageLoader.lastLoadFailed();
    }

    /** Whether the app has an activity started (the user is in the app). */
    public static boolean isAppInForeground(Context context) {
        return DreamApplication.getInstance() != null && DreamApplication.getInstance().isAppInForeground();
    }

    /** A loader for the context's app, for its instance calls (resolveUrl). */
    public static ImageLoader from(Context context) {
        return new ImageLoader();
    }

    /** The image's address when it is a web address, else null (nothing to load). */
    public String resolveUrl(String url) {
        return TextUtil.isUrl(url) ? url : null;
    }

    /**
     * Same as {@link #hasEnoughMemory(Context)}.
     */
    @Deprecated
    public static boolean isMemoryOk(Context context){
        return hasEnoughMemory(context);
    }

    /**
     * Usable heap is maxMemory minus the part of the current heap in use (totalMemory -
     * freeMemory). For example, max 512 MB, total 500 MB and free 4 MB give 16 MB available. That
     * is 3.125%, which rounds to 3, at or below 5, so low-memory handling runs, an error is logged
     * and false is returned.
     */
    public static boolean hasEnoughMemory(Context context) {
        long max = Runtime.getRuntime().maxMemory();
        long total = Runtime.getRuntime().totalMemory();
        long free = Runtime.getRuntime().freeMemory();
        long available = max - (total - free);
        // rounded percentage of the maximum heap that is still available
        int percent = (int)(available * 100.0 / max + 0.5);
        // percent is an int compared with 5.0f, so 5% counts as low memory and 6% does not.
        if(percent <= 5.0f){
            handleLowMemory(context);
            ErrorLogger.logError(new Throwable("LOW MEMORY, ONLY "+percent+"% AVAILABLE!"));
            return false;
        }

        return true;
    }

    /**
     * Glide's onLowMemory releases its memory caches and pools. System.gc() only asks the VM to
     * collect and does not guarantee it.
     */
    private static void handleLowMemory(Context context) {
        AppLogger.log("HANDLING LOW MEMORY");
        Glide.get(context).onLowMemory();
        System.gc();
    }

    /**
     * Uses Observable.zip, so the result emits true only after both sources have produced a value.
     * The disk source reports true as soon as its thread is started, not when the disk cache has
     * actually been cleared.
     */
    public static TextViewCompat$Api17Impl<Boolean> clearMemoryIfNeeded(){
        final Context context = DreamApplication.getInstance();
        TextViewCompat$Api17Impl<Boolean> clearDiskCache = new TextViewCompat$Api17Impl<>(Observable.fromCallable(() -> {

            //can be called on worker thread
            Thread thread = new Thread(() -> {
                Glide.get(context).clearDiskCache(); }
            );
            thread.start();
            return true;
        })).valueOf(Schedulers.io());

        TextViewCompat$Api17Impl<Boolean> clearMemory = new TextViewCompat$Api17Impl<>(Observable.fromCallable(() -> {

            Glide.get(context).clearMemory();
            return true;
        })).valueOf(Schedulers.io()).$values(AndroidSchedulers.mainThread());

         // zip pairs the single value from each source, and combine reduces the pair to one
         // Boolean.
         return new TextViewCompat$Api17Impl<>(Observable.zip(clearDiskCache, clearMemory, ImageLoader::combine));
    }

    /**
     * Logical AND used as zip's combiner. The throws clause matches the RxJava functional
     * interface it is adapted to.
     */
    static Boolean combine(Boolean a, Boolean b) throws Exception
    {
        return a&&b;
    }

}
