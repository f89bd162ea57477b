package o;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * A shape's corner model (Material's ShapeAppearanceModel), under the names the shimmer view
 * calls: toBuilder gives an editable model, setRadius sets every corner, getShape builds it.
 */
public final class ShapeModelFactory {
    private final ShapeAppearanceModel model = new ShapeAppearanceModel();

    public ShapeModel toBuilder() {
        return new ShapeModel(model.toBuilder());
    }

    public static final class ShapeModel {
        private final ShapeAppearanceModel.Builder builder;

        ShapeModel(ShapeAppearanceModel.Builder builder) {
            this.builder = builder;
        }

        /** Every corner: the corner family (0 = rounded, 1 = cut) and its size in pixels. */
        public ShapeModel setRadius(int cornerFamily, int radius) {
            builder.setAllCorners(cornerFamily, radius);
            return this;
        }

        public ShapeAppearanceModel getShape() {
            return builder.build();
        }
    }
}
