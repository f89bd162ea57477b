package o;

public final class TwilightManager implements TextViewOnReceiveContentListener$Api16Impl {
    @Override // o.TextViewOnReceiveContentListener$Api16Impl
    public final boolean test(Object obj) throws Exception {
        return ToolbarActionBar$ToolbarCallbackWrapper.isEnabled();
    }
}
