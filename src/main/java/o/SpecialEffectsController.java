package o;

/** Controls the engagement SDK's visual effects (set by the app; none is by default). */
public interface SpecialEffectsController {
}
