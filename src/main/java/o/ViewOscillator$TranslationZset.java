package o;

/** The supertype of the payment launcher {@code applyLayoutFeaturesInConstraintSet}; it adds nothing called here. */
public interface ViewOscillator$TranslationZset {
}
