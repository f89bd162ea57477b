/*
 * Frame layout hosting one Android ProgressBar whose style, colour, mode, progress and visibility
 * are pushed to the bar in a single applyProps call. setStyle must come first: it builds a new bar
 * for the named style and replaces any earlier child. applyProps throws if no bar exists yet. The
 * other setters only store values, so nothing changes on screen until applyProps runs.
 */
package o;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.facebook.react.bridge.JSApplicationIllegalArgumentException;
import com.facebook.react.views.progressbar.ReactProgressBarViewManager;

public class ProgressBarView extends FrameLayout {
  private ProgressBar progressBar;
  private Integer color;
  private boolean indeterminate = true;
  private double progress;
  private boolean animating = true;

  public ProgressBarView(Context context) {
    super(context);
  }

  public void setStyle(String styleName) {
    int styleId = styleFromString(styleName);
    progressBar = ReactProgressBarViewManager.createProgressBar(getContext(), styleId);
    // A max of 1000 gives progress in steps of 0.001; applyProps scales the 0..1 progress value
    // into this range.
    progressBar.setMax(1000);
    removeAllViews();
    addView(
        progressBar,
        new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
  }

  /** React Native's own lookup of a style name (package-private in ReactProgressBarViewManager). */
  private static int styleFromString(String styleName) {
    try {
      java.lang.reflect.Method lookup =
          ReactProgressBarViewManager.class.getDeclaredMethod("getStyleFromString", String.class);
      lookup.setAccessible(true);
      return (Integer) lookup.invoke(null, styleName);
    } catch (java.lang.reflect.InvocationTargetException e) {
      // Exceptions thrown by the lookup itself are unwrapped so callers see them directly rather
      // than inside InvocationTargetException.
      throw (RuntimeException) e.getCause();
    } catch (ReflectiveOperationException e) {
      // Reflection failures, for example a missing or inaccessible method, surface as
      // IllegalStateException.
      throw new IllegalStateException(e);
    }
  }

  public void setColor(Integer color) {
    this.color = color;
  }

  public void setIndeterminate(boolean indeterminate) {
    this.indeterminate = indeterminate;
  }

  public void setProgress(double progress) {
    this.progress = progress;
  }

  public void setAnimating(boolean animating) {
    this.animating = animating;
  }

  public void applyProps() {
    if (progressBar == null) {
      throw new JSApplicationIllegalArgumentException("setStyle() not called");
    }
    progressBar.setIndeterminate(indeterminate);
    applyColor(progressBar);
    // Example: progress 0.25 becomes 250 of 1000; the cast truncates, so 0.9999 gives 999.
    progressBar.setProgress((int) (progress * 1000));
    // When animating is false the bar is hidden but keeps its space, since INVISIBLE still takes
    // part in layout.
    if (animating) {
      progressBar.setVisibility(View.VISIBLE);
    } else {
      progressBar.setVisibility(View.INVISIBLE);
    }
  }

  private void applyColor(ProgressBar progressBar) {
    Drawable drawable;
    // The drawable is chosen after setIndeterminate above, so the tint lands on the drawable for
    // the current mode.
    if (progressBar.isIndeterminate()) {
      drawable = progressBar.getIndeterminateDrawable();
    } else {
      drawable = progressBar.getProgressDrawable();
    }
    if (drawable == null) {
      return;
    }

    // A null colour clears any earlier tint rather than leaving it in place.
    if (color != null) {
      drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    } else {
      drawable.clearColorFilter();
    }
  }
}
