/*
 * Draws a remotely loaded image of fixed size inline in text, centered vertically on the line.
 * Nothing is requested until the first draw, which builds the image request, gives the holder a
 * controller and keeps the holder's top-level drawable. The attach and detach callbacks forward to
 * the holder, and setTextView should be called before the first draw so the drawable can make that
 * view redraw.
 */
package o;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.TextView;

import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.DraweeHolder;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.modules.fresco.ReactNetworkImageRequest;
import com.facebook.react.uimanager.PixelUtil;
import com.facebook.react.views.image.ImageResizeMode;
import com.facebook.react.views.text.internal.span.TextInlineImageSpan;

public class DraweeImageSpan extends TextInlineImageSpan {
  private final DraweeHolder<GenericDraweeHierarchy> textureHolder;
  private Drawable drawable;
  private TextView textView;
  private final AbstractDraweeControllerBuilder controllerBuilder;
  private final Object callerContext;
  private int tintColor;
  private Uri imageUri;
  private ReadableMap imageOptions;
  private int width;
  private int height;
  private String style;

  /**
   * Width and height arrive in density-independent units and are stored as whole pixels, so 20 at
   * a density of 2 becomes 40; height comes before width in this parameter list.
   */
  public DraweeImageSpan(Resources resources, int height, int width, int tintColor, Uri imageUri,
      ReadableMap imageOptions, AbstractDraweeControllerBuilder controllerBuilder,
      Object callerContext, String style) {
    this.textureHolder = new DraweeHolder<>(new GenericDraweeHierarchyBuilder(resources).build());
    this.controllerBuilder = controllerBuilder;
    this.callerContext = callerContext;
    this.tintColor = tintColor;
    // A null URI becomes Uri.EMPTY, so the request builder in draw gets a non-null source.
    this.imageUri = imageUri == null ? Uri.EMPTY : imageUri;
    this.imageOptions = imageOptions;
    this.width = (int) PixelUtil.toPixelFromDIP(width);
    this.height = (int) PixelUtil.toPixelFromDIP(height);
    this.style = style;
  }

  @Override
  public void onDetachedFromWindow() {
    this.textureHolder.onDetach();
  }

  /**
   * A temporary detach is treated as a full detach, and its end as a new attach.
   */
  @Override
  public void onStartTemporaryDetach() {
    this.textureHolder.onDetach();
  }

  @Override
  public void onAttachedToWindow() {
    this.textureHolder.onAttach();
  }

  @Override
  public void onFinishTemporaryDetach() {
    this.textureHolder.onAttach();
  }

  @Override
  public Drawable getDrawable() {
    return this.drawable;
  }

  @Override
  public int getHeight() {
    return this.height;
  }

  @Override
  public int getWidth() {
    return this.width;
  }

  @Override
  public int getSize(Paint paint, CharSequence text, int start, int end,
      Paint.FontMetricsInt fontMetricsInt) {

    // Callers pass null metrics when they need only the width. The full height is reserved above
    // the baseline and nothing below it, and the returned width is the span's horizontal advance.
    if (fontMetricsInt != null) {
      fontMetricsInt.ascent = -this.height;
      fontMetricsInt.descent = 0;
      fontMetricsInt.top = fontMetricsInt.ascent;
      fontMetricsInt.bottom = 0;
    }
    return this.width;
  }

  @Override
  public void setTextView(TextView textView) {
    this.textView = textView;
  }

  @Override
  public void draw(
      Canvas canvas,
      CharSequence text,
      int start,
      int end,
      float x,
      int top,
      int y,
      int bottom,
      Paint paint) {
    // The controller and drawable are set up once, on the first draw, and later draws reuse the
    // stored drawable.
    if (this.drawable == null) {
      ReactNetworkImageRequest imageRequest = ReactNetworkImageRequest
          .fromBuilderWithHeaders(ImageRequestBuilder.newBuilderWithSource(this.imageUri), this.imageOptions);

      this.textureHolder.getHierarchy().setActualImageScaleType(

          parseStyle(this.style));
      // The builder comes from the caller and may be reused, so it is reset before building and
      // again right after, keeping this span's settings out of the next build.
      DraweeController controller = this.controllerBuilder
          .reset()
          .setOldController(this.textureHolder.getController())
          .setCallerContext(callerContext)
          .setImageRequest(imageRequest)
          .build();
      this.textureHolder.setController(controller);

      this.controllerBuilder.reset();
      this.drawable = this.textureHolder.getTopLevelDrawable();
      this.drawable.setBounds(0, 0, this.width, this.height);
      // Zero means no tint; SRC_IN keeps the image's alpha and replaces its color with the tint.
      if (this.tintColor != 0) {
        this.drawable.setColorFilter(this.tintColor, PorterDuff.Mode.SRC_IN);
      }
      this.drawable.setCallback(this.textView);
    }
    // Saving and restoring keeps the translation from moving anything drawn after this span.
    canvas.save();
    int textHeight = (int) (paint.descent() - paint.ascent());
    int descent = (int) paint.descent();
    float translateX = x;
    // Centers the drawable on the middle of the text. With baseline y 100, ascent -30, descent 10
    // and a drawable 20 pixels high, the text spans 70 to 110, and translateY is 100 + 10 - 20 -
    // 10 = 80, so the image spans 80 to 100 around 90.
    float translateY = y + descent - textHeight / 2 - (drawable.getBounds().bottom - drawable.getBounds().top) / 2;
    canvas.translate(translateX, translateY);
    drawable.draw(canvas);
    canvas.restore();
  }

  private static ScalingUtils.ScaleType parseStyle(String style) {
    return ImageResizeMode.toScaleType(style);
  }
}
