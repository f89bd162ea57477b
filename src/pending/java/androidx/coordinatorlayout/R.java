package androidx.coordinatorlayout;

public final class R {
  private R() {}

  public static final class attr {
    public static final int coordinatorLayoutStyle = 2130968939;
    public static final int keylines = 2130969439;
    public static final int layout_anchor = 2130969453;
    public static final int layout_anchorGravity = 2130969454;
    public static final int layout_behavior = 2130969456;
    public static final int layout_dodgeInsetEdges = 2130969505;
    public static final int layout_insetEdge = 2130969519;
    public static final int layout_keyline = 2130969520;
    public static final int statusBarBackground = 2130970012;

    private attr() {}
  }

  public static final class id {
    public static final int bottom = 2131361985;
    public static final int end = 2131362287;
    public static final int left = 2131363008;
    public static final int none = 2131363194;
    public static final int right = 2131363353;
    public static final int start = 2131363577;
    public static final int top = 2131363735;

    private id() {}
  }

  public static final class style {
    public static final int Widget_Support_CoordinatorLayout = 2131953052;

    private style() {}
  }

  public static final class styleable {
    public static final int[] CoordinatorLayout = {2130969439, 2130970012};
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
    public static final int[] CoordinatorLayout_Layout = {16842931, 2130969453, 2130969454, 2130969456, 2130969505, 2130969519, 2130969520};
    public static final int CoordinatorLayout_Layout_layout_anchor = 1;
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
    public static final int CoordinatorLayout_Layout_layout_behavior = 3;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
    public static final int CoordinatorLayout_Layout_layout_keyline = 6;
    public static final int CoordinatorLayout_keylines = 0;
    public static final int CoordinatorLayout_statusBarBackground = 1;

    private styleable() {}
  }
}
