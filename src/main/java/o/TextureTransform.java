/*
 * A contract for applying a transform to a matrix and mapping a rectangle.
 */
package o;

import android.graphics.Matrix;
import android.graphics.RectF;

public interface TextureTransform {

  void transform(Matrix matrix);

  void mapRect(RectF bounds);
}
