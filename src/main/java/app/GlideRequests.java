/*
 * Narrows Glide's RequestManager so every builder it hands out is typed as AppRequestBuilder and
 * every stored option set is an AppRequestSettings. The overridden as() is the single place
 * builders are created; in Glide the asBitmap, asGif, asDrawable, asFile and load methods all
 * reach it, which is why their results can be cast here.
 */
package app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class GlideRequests extends RequestManager {

  public GlideRequests(Glide glide, Lifecycle lifecycle,
                       RequestManagerTreeNode requestManagerTreeNode,
                       Context context) {
    super(glide, lifecycle, requestManagerTreeNode, context);
  }

  @Override
  public <ResourceType> AppRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
    // Creating the builder directly, instead of calling super, is what makes every later cast in
    // this class succeed.
    return new AppRequestBuilder<>(glide, this, resourceClass, context);
  }

  @Override
  public AppRequestBuilder<Bitmap> asBitmap() {
    return (AppRequestBuilder<Bitmap>) super.asBitmap();
  }

  @Override
  public AppRequestBuilder<GifDrawable> asGif() {
    return (AppRequestBuilder<GifDrawable>) super.asGif();
  }

  @Override
  public AppRequestBuilder<Drawable> asDrawable() {
    return (AppRequestBuilder<Drawable>) super.asDrawable();
  }

  @Override
  public AppRequestBuilder<Drawable> load(String string) {
    // Glide's load methods start from asDrawable(), which ends in the overridden as(), so the cast
    // holds for each load overload below.
    return (AppRequestBuilder<Drawable>) super.load(string);
  }

  @Override
  public AppRequestBuilder<Drawable> load(Uri uri) {
    return (AppRequestBuilder<Drawable>) super.load(uri);
  }

  @Override
  public AppRequestBuilder<Drawable> load(File file) {
    return (AppRequestBuilder<Drawable>) super.load(file);
  }

  @Override
  public AppRequestBuilder<Drawable> load(Integer resourceId) {
    return (AppRequestBuilder<Drawable>) super.load(resourceId);
  }

  @Override
  public AppRequestBuilder<Drawable> load(Object model) {
    return (AppRequestBuilder<Drawable>) super.load(model);
  }

  @Override
  public AppRequestBuilder<File> asFile() {
    return (AppRequestBuilder<File>) super.asFile();
  }

  @Override
  protected void setRequestOptions(RequestOptions options) {
    // Options already of the app type are kept as they are; any other RequestOptions are copied
    // onto a fresh AppRequestSettings so the stored type stays consistent.
    if (options instanceof AppRequestSettings) {
      super.setRequestOptions(options);
    } else {
      super.setRequestOptions(new AppRequestSettings().apply(options));
    }
  }
}
