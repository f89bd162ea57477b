/*
 * Wraps a single string in its own type so it cannot be mixed up with other strings; equality and
 * hashing follow the wrapped string.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class VariantString {
  private final String value;

  public VariantString(String str) {
    // hashCode calls value.hashCode directly and relies on this check having rejected null.
    ObjectUtils.requireNonNull(str, "value");
    value = str;
  }

  public final String getValue() {
    return value;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof VariantString)) {
      return false;
    }
    VariantString _variant_string = (VariantString) o;
    if (!Intrinsics.areEqual(value, _variant_string.value)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The printed name differs from the class name: new VariantString("a") prints
    // "_Variant_String(value=a)".
    sb.append("_Variant_String");
    sb.append("(value=" + value + ")");
    return sb.toString();
  }
}
