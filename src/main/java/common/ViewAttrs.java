package common;

/** The app's styleable attribute sets under the name the custom views read. */
public final class ViewAttrs {
  public static final class styleable {
    public static final int[] CustomTabLayout = com.app.dream11Pro.R.styleable.CustomTabLayout;
  }
}
