package app;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

/** Utility class for wrapping themes of views. */
public class MaterialThemeOverlay {

  /**
   * Returns the context unchanged when no overlay resolves or it is already wrapped with that
   * overlay. Otherwise it wraps it and reapplies the view's own theme on top.
   */
  public static Context wrap(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    int overlayThemeResourceId =
        resolveOverlayThemeResId(context, attrs, defStyleAttr, defStyleRes);
    boolean isAlreadyWrapped =
        (context instanceof ContextThemeWrapper)
            && ((ContextThemeWrapper) context).getThemeResId() == overlayThemeResourceId;

    // Already wrapped with the given overlay theme or we have no theme overlay to apply so return
    // the context as is.
    if (overlayThemeResourceId == 0 || isAlreadyWrapped) {
      return context;
    }

    ContextThemeWrapper wrappedContext = new ContextThemeWrapper(context, overlayThemeResourceId);
    // Re-apply the theme set on the view on top of the overlay.
    int themeOverlayResourceId = resolveThemeResId(context, attrs);
    if (themeOverlayResourceId != 0) {
      // Forced on top of the overlay so an explicit theme on the view wins over the overlay's
      // values.
      wrappedContext.getTheme().applyStyle(themeOverlayResourceId, true);
    }
    return wrappedContext;
  }

  private static final int[] THEME_ATTRS = {
    android.R.attr.theme, R.attr.theme,
  };

  private static int resolveThemeResId(Context context, AttributeSet attrs) {
    int themeResId = 0;

    // We need to get the theme of the AttributeSet if its been set and apply it
    TypedArray typedArray = context.obtainStyledAttributes(attrs, THEME_ATTRS);

    // android:theme takes precedence; the app theme attribute is read only when it is absent.
    themeResId = typedArray.getResourceId(0, 0);
    if (themeResId == 0) {
      // If the theme attribute wasn't provided, try the app:theme attribute
      themeResId = typedArray.getResourceId(1, 0);
    }
    // Must run after the reads; the array cannot be used once recycled.
    typedArray.recycle();

    return themeResId;
  }

  private static final int[] OVERLAY_ATTRS = {R.attr.materialThemeOverlay};

  private static int resolveOverlayThemeResId(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    int materialThemeOverlayId = 0;

    // Unlike resolveThemeResId, this also consults defStyleAttr and defStyleRes, so the overlay
    // can come from a default style.
    TypedArray typedArray =
        context.obtainStyledAttributes(attrs, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
    materialThemeOverlayId = typedArray.getResourceId(0, 0);
    typedArray.recycle();

    return materialThemeOverlayId;
  }
}
