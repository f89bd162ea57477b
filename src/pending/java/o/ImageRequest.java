/*
 * Narrows the return type of BaseRequest builder calls to ImageRequest so chained calls keep the
 * transcode type parameter. Each override delegates to a matching with-prefixed method, which
 * calls the superclass version through super and casts the result; going through super rather than
 * the override is what stops each pair from calling itself forever. The casts hold only while the
 * superclass returns an ImageRequest, and any other object fails with ClassCastException. clone,
 * autoClone and copy all route to withCopy, and thumbnail and thumbnailRequest both route to
 * withThumbnail.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.io.File;

public class ImageRequest<TranscodeType> extends BaseRequest implements Cloneable {
    @Override
    public RequestOptions apply() {
        // The returned object is whatever super.apply() produced, only cast; no new request is
        // built in this class.
        return withApply();
    }

    @Override
    public RequestOptions asType(Class resourceClass) {
        // Declared to return RequestOptions; code that needs the ImageRequest type for further
        // chaining calls withAsType instead.
        return withAsType(resourceClass);
    }

    @Override
    public RequestOptions transition(TransitionOptions style) {
        return withTransition(style);
    }

    @Override
    public RequestOptions dontAnimate(boolean z) {
        return withDontAnimate(z);
    }

    @Override
    @Deprecated
    public RequestOptions thumbnailArray(Transformation[] icons) {
        // The array becomes the varargs argument of withThumbnailArray, so an empty array means no
        // transformations rather than an error here.
        return withThumbnailArray(icons);
    }

    @Override
    public BaseRequest thumbnail(RequestOptions service) {
        // The static type stays BaseRequest even though the object is the ImageRequest produced by
        // withThumbnail.
        return withThumbnail(service);
    }

    @Override
    public RequestOptions centerCrop() {
        return withCenterCrop();
    }

    @Override
    public RequestOptions sizeMultiplier(float f) {
        return withSizeMultiplier(f);
    }

    @Override
    public RequestOptions skipMemoryCache(boolean z) {
        return withSkipMemoryCache(z);
    }

    @Override
    public RequestOptions error(Transformation[] icons) {
        return withError(icons);
    }

    @Override
    public BaseRequest listener(RequestListener disconnected) {
        // listener and addListener go to different superclass methods, so they are not aliases of
        // each other.
        return withListener(disconnected);
    }

    @Override
    public RequestOptions placeholder(int i) {
        // placeholder and placeholderId take the same int argument but reach different superclass
        // methods.
        return withPlaceholder(i);
    }

    @Override
    public RequestOptions override(int i, int i2) {
        return withOverride(i, i2);
    }

    @Override
    public RequestOptions placeholderDrawable(Drawable drawable) {
        return withPlaceholderDrawable(drawable);
    }

    @Override
    @Deprecated
    public BaseRequest thumbnailFloat(float f) {
        return withThumbnailFloat(f);
    }

    @Override
    public BaseRequest errorId(Integer integer) {
        // The Integer stays boxed all the way to super.errorId; null is forwarded without a check.
        return withErrorId(integer);
    }

    @Override
    public BaseRequest addListener(RequestListener disconnected) {
        return withAddListener(disconnected);
    }

    @Override
    public RequestOptions autoClone() {
        // Uses the copy path rather than a separate auto-clone one, so autoClone, copy and clone
        // all return what super.copy() returns.
        return withCopy();
    }

    @Override
    public RequestOptions onlyRetrieveFromCache(boolean z) {
        return withOnlyRetrieveFromCache(z);
    }

    @Override
    public RequestOptions optionalCenterCrop() {
        return withOptionalCenterCrop();
    }

    @Override
    public BaseRequest copy() {
        return withCopy();
    }

    @Override
    public RequestOptions fallback(Drawable drawable) {
        return withFallback(drawable);
    }

    @Override
    public RequestOptions fitCenter() {
        return withFitCenter();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Declares CloneNotSupportedException, but nothing here throws it and Object.clone is
        // never called.
        return withCopy();
    }

    @Override
    public RequestOptions priority(Priority priority) {
        return withPriority(priority);
    }

    @Override
    public RequestOptions format(DecodeFormat format) {
        return withFormat(format);
    }

    @Override
    public RequestOptions diskCacheStrategy(DiskCacheStrategy builder) {
        return withDiskCacheStrategy(builder);
    }

    @Override
    public RequestOptions option(Option builder, Object y) {
        // The raw Option and Object reach the generic withOption, so on this path the value is not
        // checked against the option's type at compile time.
        return withOption(builder, y);
    }

    @Override
    public RequestOptions requestListener(Transformation icon) {
        return withRequestListener(icon);
    }

    @Override
    public BaseRequest loadUri(Uri uri) {
        return withLoadUri(uri);
    }

    @Override
    public BaseRequest loadModel(Object token0) {
        return withLoadModel(token0);
    }

    @Override
    public BaseRequest loadString(String token0) {
        return withLoadString(token0);
    }

    @Override
    public RequestOptions optionalFitCenter() {
        return withOptionalFitCenter();
    }

    @Override
    public RequestOptions optionalCircleCrop() {
        return withOptionalCircleCrop();
    }

    @Override
    public RequestOptions circleCrop() {
        return withCircleCrop();
    }

    @Override
    public RequestOptions placeholderId(int i) {
        return withPlaceholderId(i);
    }

    @Override
    public RequestOptions errorDrawable(Drawable drawable) {
        return withErrorDrawable(drawable);
    }

    @Override
    public RequestOptions downsample(DownsampleStrategy strategy) {
        return withDownsample(strategy);
    }

    @Override
    public RequestOptions thumbnailRequest(RequestOptions service) {
        // Same target as thumbnail; only the declared return type differs.
        return withThumbnail(service);
    }

    @Override
    public BaseRequest loadFile(File file) {
        return withLoadFile(file);
    }

    @Override
    public BaseRequest loadRequest(Loadable gt) {
        return withLoadRequest(gt);
    }

    @Override
    public RequestOptions optionalTransform() {
        return withOptionalTransform();
    }

    @Override
    public RequestOptions timeout(int i) {
        return withTimeout(i);
    }

    /**
     * Package-private, so only code in package o can create instances; every argument goes
     * straight to BaseRequest.
     */
    ImageRequest(Glide glide, RequestContext requestContext, Class cls, Context context) {
        super(glide, requestContext, cls, context);
    }

    public ImageRequest<TranscodeType> withSizeMultiplier(float f) {
        // The float reaches super.sizeMultiplier unchanged, e.g. 0.5f stays 0.5f; the cast is what
        // lets a caller chain another ImageRequest method after it.
        return (ImageRequest) super.sizeMultiplier(f);
    }

    public ImageRequest<TranscodeType> withOnlyRetrieveFromCache(boolean z) {
        return (ImageRequest) super.onlyRetrieveFromCache(z);
    }

    public ImageRequest<TranscodeType> withSkipMemoryCache(boolean z) {
        // The boolean is forwarded as given; false is passed on as well, not treated as a no-op
        // here.
        return (ImageRequest) super.skipMemoryCache(z);
    }

    public ImageRequest<TranscodeType> withTransition(TransitionOptions style) {
        return (ImageRequest) super.transition(style);
    }

    public ImageRequest<TranscodeType> withPriority(Priority priority) {
        return (ImageRequest) super.priority(priority);
    }

    public ImageRequest<TranscodeType> withFallback(Drawable drawable) {
        return (ImageRequest) super.fallback(drawable);
    }

    public ImageRequest<TranscodeType> withTimeout(int i) {
        // The int is forwarded unchanged; its unit and valid range are left to the superclass.
        return (ImageRequest) super.timeout(i);
    }

    public ImageRequest<TranscodeType> withErrorDrawable(Drawable drawable) {
        return (ImageRequest) super.errorDrawable(drawable);
    }

    public ImageRequest<TranscodeType> withThumbnail(RequestOptions<?> service) {
        // The wildcard in RequestOptions<?> accepts options of any resource type as the thumbnail.
        return (ImageRequest) super.thumbnail(service);
    }

    public ImageRequest<TranscodeType> withPlaceholderDrawable(Drawable drawable) {
        return (ImageRequest) super.placeholderDrawable(drawable);
    }

    public ImageRequest<TranscodeType> withAsType(Class<?> resourceClass) {
        return (ImageRequest) super.asType(resourceClass);
    }

    public ImageRequest<TranscodeType> withError(Transformation<Bitmap>... icons) {
        // Varargs, so withError() with no arguments passes an empty array.
        return (ImageRequest) super.error(icons);
    }

    public ImageRequest<TranscodeType> withPlaceholder(int i) {
        return (ImageRequest) super.placeholder(i);
    }

    public ImageRequest<TranscodeType> withFormat(DecodeFormat format) {
        return (ImageRequest) super.format(format);
    }

    public ImageRequest<TranscodeType> withDownsample(DownsampleStrategy strategy) {
        return (ImageRequest) super.downsample(strategy);
    }

    public ImageRequest<TranscodeType> withOptionalCircleCrop() {
        return (ImageRequest) super.optionalCircleCrop();
    }

    public ImageRequest<TranscodeType> withCircleCrop() {
        return (ImageRequest) super.circleCrop();
    }

    public ImageRequest<TranscodeType> withApply() {
        return (ImageRequest) super.apply();
    }

    public ImageRequest<TranscodeType> withCopy() {
        // Reached from copy, autoClone and clone, so a change here changes all three.
        return (ImageRequest) super.copy();
    }

    public ImageRequest<TranscodeType> withFitCenter() {
        return (ImageRequest) super.fitCenter();
    }

    public ImageRequest<TranscodeType> withCenterCrop() {
        return (ImageRequest) super.centerCrop();
    }

    public ImageRequest<TranscodeType> withOptionalCenterCrop() {
        return (ImageRequest) super.optionalCenterCrop();
    }

    public ImageRequest<TranscodeType> withOptionalFitCenter() {
        return (ImageRequest) super.optionalFitCenter();
    }

    public ImageRequest<TranscodeType> withOptionalTransform() {
        return (ImageRequest) super.optionalTransform();
    }

    public ImageRequest<TranscodeType> withRequestListener(Transformation<Bitmap> icon) {
        return (ImageRequest) super.requestListener(icon);
    }

    public ImageRequest<TranscodeType> withLoadRequest(Loadable<?, ? super TranscodeType> gt) {
        // The second type argument accepts any supertype of TranscodeType, so a loadable declared
        // for a broader result type is allowed.
        return (ImageRequest) super.loadRequest(gt);
    }

    public ImageRequest<TranscodeType> withListener(RequestListener<TranscodeType> disconnected) {
        return (ImageRequest) super.listener(disconnected);
    }

    public ImageRequest<TranscodeType> withAddListener(RequestListener<TranscodeType> disconnected) {
        return (ImageRequest) super.addListener(disconnected);
    }

    public ImageRequest<TranscodeType> withPlaceholderId(int i) {
        return (ImageRequest) super.placeholderId(i);
    }

    public ImageRequest<TranscodeType> withDontAnimate(boolean z) {
        return (ImageRequest) super.dontAnimate(z);
    }

    public ImageRequest<TranscodeType> withDiskCacheStrategy(DiskCacheStrategy builder) {
        return (ImageRequest) super.diskCacheStrategy(builder);
    }

    public <Y> ImageRequest<TranscodeType> withOption(Option<Y> slice, Y value) {
        // Y ties the value's type to the option's type for callers who use this method directly.
        return (ImageRequest) super.option(slice, value);
    }

    public ImageRequest<TranscodeType> withLoadUri(Uri uri) {
        // Load methods also return ImageRequest, so options can still be chained after the source
        // is chosen.
        return (ImageRequest) super.loadUri(uri);
    }

    public ImageRequest<TranscodeType> withLoadFile(File file) {
        return (ImageRequest) super.loadFile(file);
    }

    public ImageRequest<TranscodeType> withLoadModel(Object token0) {
        return (ImageRequest) super.loadModel(token0);
    }

    public ImageRequest<TranscodeType> withLoadString(String token0) {
        return (ImageRequest) super.loadString(token0);
    }

    public ImageRequest<TranscodeType> withErrorId(Integer num) {
        return (ImageRequest) super.errorId(num);
    }

    public ImageRequest<TranscodeType> withOverride(int i, int i2) {
        // Both ints pass through in the same order, e.g. withOverride(100, 200) calls
        // super.override(100, 200).
        return (ImageRequest) super.override(i, i2);
    }

    @Deprecated
    public ImageRequest<TranscodeType> withThumbnailFloat(float f) {
        // Deprecated together with the thumbnailFloat override that calls it.
        return (ImageRequest) super.thumbnailFloat(f);
    }

    @Deprecated
    public ImageRequest<TranscodeType> withThumbnailArray(Transformation<Bitmap>... icons) {
        // Deprecated together with thumbnailArray, its only caller in this class.
        return (ImageRequest) super.thumbnailArray(icons);
    }
}
