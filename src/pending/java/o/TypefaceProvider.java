package o;

public final class TypefaceProvider implements isTypeVisible {
  public static buildTypeface newTypeface() {
    return new buildTypeface();
  }

  public static buildTypeface createTypeface() {
    return newTypeface();
  }

  public static TypefaceProvider getInstance() {
    return Holder.INSTANCE;
  }

  @Override // o.isTypeVisible
  public Object invoke() {
    return createTypeface();
  }

  static final class Holder {
    private static final TypefaceProvider INSTANCE = new TypefaceProvider();
  }
}
