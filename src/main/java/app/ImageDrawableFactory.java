/*
 * Turns decoded Fresco images into Android drawables. A static bitmap becomes a BitmapDrawable
 * built with the given Resources, wrapped in a SimpleTextContent carrying its rotation angle and
 * EXIF orientation when either shows a rotation. Any other image type goes to the delegate, and
 * null comes back when there is no delegate or it rejects the type. When tracing is on, each call
 * is bracketed by a systrace section.
 */
package app;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.facebook.imagepipeline.drawable.DrawableFactory;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.systrace.FrescoSystrace;

public class ImageDrawableFactory
  implements DrawableFactory
{
  private final DrawableFactory delegate;
  private final Resources resources;
  
  public ImageDrawableFactory(Resources resources, DrawableFactory delegate)
  {
    this.resources = resources;
    this.delegate = delegate;
  }
  
  private static boolean hasExifRotation(CloseableStaticBitmap bitmap)
  {
    // EXIF orientation values 0 and 1 both count as no rotation.
    return (bitmap.getExifOrientation() != 1) && (bitmap.getExifOrientation() != 0);
  }
  
  private static boolean hasRotation(CloseableStaticBitmap bitmap)
  {
    // Angles 0 and -1 both count as no rotation.
    return (bitmap.getRotationAngle() != 0) && (bitmap.getRotationAngle() != -1);
  }
  
  @Override
  public Drawable createDrawable(CloseableImage image)
  {
    try
    {
      if (FrescoSystrace.isTracing()) {
        FrescoSystrace.beginSection("DefaultDrawableFactory#createDrawable");
      }
      if ((image instanceof CloseableStaticBitmap))
      {
        CloseableStaticBitmap bitmap = (CloseableStaticBitmap)image;
        BitmapDrawable drawable = new BitmapDrawable(resources, bitmap.getUnderlyingBitmap());
        if (hasRotation(bitmap)) {
          return new SimpleTextContent(drawable, bitmap.getRotationAngle(), bitmap.getExifOrientation());
        }
        if (hasExifRotation(bitmap)) {
          return new SimpleTextContent(drawable, bitmap.getRotationAngle(), bitmap.getExifOrientation());
        }
        return drawable;
      }
      DrawableFactory factory = this.delegate;
      if (factory == null) {
        return null;
      }
      if (!factory.supportsImageType(image)) {
        return null;
      }
      return this.delegate.createDrawable(image);
    }
    finally
    {
      // The finally block closes the trace section on every return path, including the early null
      // returns.
      if (FrescoSystrace.isTracing()) {
        FrescoSystrace.endSection();
      }
    }
  }
  
  @Override
  public boolean supportsImageType(CloseableImage image)
  {
    // Claims support for every type, though createDrawable can still return null for images that
    // are not static bitmaps.
    return true;
  }
}
