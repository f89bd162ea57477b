package o;

public abstract class SplashScreenViewProvider extends setBoundsInScreen {
    protected isShowingHintText context;

    @Override
    public void handlerAdded(isShowingHintText lc) {
        context = lc;
    }

    @Override
    public void userEventTriggered(isShowingHintText lc, Object obj) {
        // Clearing context makes this one-shot: only the first dirTypeBackward after handlerAdded
        // reaches handleEvent.
        if (obj instanceof dirTypeBackward && context != null) {
            context = null;
            handleEvent(lc, (dirTypeBackward) obj);
        }
        // Every event, handled or not, is still passed on.
        lc.fireUserEventTriggered(obj);
    }

    protected abstract void handleEvent(isShowingHintText lc, dirTypeBackward dt);

    @Override
    public boolean isSharable() {
        return false;
    }
}
