package o;

/**
 * androidx.dynamicanimation's {@code AnimationHandler.FrameCallbackProvider16} (package-private in the
 * served dynamicanimation) under the name {@code o.postFrameCallback} extends: the frame-callback
 * provider over the Choreographer. {@code o.postFrameCallback} calls no member of it, so it has none.
 */
class AnimationHandler$FrameCallbackProvider16 {
}
