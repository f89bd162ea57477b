package o;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.TextView;

import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.PixelUtil;

public class DraweeImageSpan extends isLaunchedFromBubble {
  private final getTypeface<setupTexture> textureHolder;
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

  public DraweeImageSpan(Resources resources, int height, int width, int tintColor, Uri imageUri,
      ReadableMap imageOptions, AbstractDraweeControllerBuilder controllerBuilder,
      Object callerContext, String style) {
    this.textureHolder = new getTypeface<>(getScaleFromTextSize.Instrument(resources).invoke());
    this.controllerBuilder = controllerBuilder;
    this.callerContext = callerContext;
    this.tintColor = tintColor;
    this.imageUri = imageUri == null ? Uri.EMPTY : imageUri;
    this.imageOptions = imageOptions;
    this.width = (int) PixelUtil.toPixelFromDIP(width);
    this.height = (int) PixelUtil.toPixelFromDIP(height);
    this.style = style;
  }

  @Override
  public void invoke() {
    this.textureHolder.detach();
  }

  @Override
  public void InstrumentAction() {
    this.textureHolder.detach();
  }

  @Override
  public void onAttach() {
    this.textureHolder.InstrumentAction();
  }

  @Override
  public void onReattach() {
    this.textureHolder.InstrumentAction();
  }

  @Override
  public Drawable valueOf() {
    return this.drawable;
  }

  @Override
  public int Instrument() {
    return this.height;
  }

  @Override
  public int getSize(Paint paint, CharSequence text, int start, int end,
      Paint.FontMetricsInt fontMetricsInt) {

    if (fontMetricsInt != null) {
      fontMetricsInt.ascent = -this.height;
      fontMetricsInt.descent = 0;
      fontMetricsInt.top = fontMetricsInt.ascent;
      fontMetricsInt.bottom = 0;
    }
    return this.width;
  }

  @Override
  public void invoke(TextView textView) {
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
    if (this.drawable == null) {
      stateGetConstraintID imageRequest = stateGetConstraintID
          .create(ImageRequestBuilder.newBuilderWithSource(this.imageUri), this.imageOptions);

      this.textureHolder.invoke().valueOf(

          parseStyle(this.style));
      setContrast controller = this.controllerBuilder
          .mapFromClass()
          .invoke(this.textureHolder.getController())
          .Instrument(callerContext)
          .valueOf(imageRequest)
          .valueOf();
      this.textureHolder.invoke(controller);

      this.controllerBuilder.mapFromClass();
      this.drawable = this.textureHolder.getDrawable();
      this.drawable.setBounds(0, 0, this.width, this.height);
      if (this.tintColor != 0) {
        this.drawable.setColorFilter(this.tintColor, PorterDuff.Mode.SRC_IN);
      }
      this.drawable.setCallback(this.textView);
    }
    canvas.save();
    int textHeight = (int) (paint.descent() - paint.ascent());
    int descent = (int) paint.descent();
    float translateX = x;
    float translateY = y + descent - textHeight / 2 - (drawable.getBounds().bottom - drawable.getBounds().top) / 2;
    canvas.translate(translateX, translateY);
    drawable.draw(canvas);
    canvas.restore();
  }

  private static setUpTheme.Instrument parseStyle(String style) {
    return getOutgoingEdges.Instrument(style);
  }
}
