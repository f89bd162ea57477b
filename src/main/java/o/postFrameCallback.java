/*
 * A package-private subclass of AnimationHandler$FrameCallbackProvider16 that only adds a public
 * no-argument constructor.
 */
package o;

class postFrameCallback extends AnimationHandler$FrameCallbackProvider16 {
    public postFrameCallback() {}
}
