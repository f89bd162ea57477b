package common;

/**
 * Adapts a MenuAction to ThrowingConsumer. The consumed value is ignored.
 */
public final class MenuActionConsumer implements ThrowingConsumer
{
    public final MenuAction menu;
    
    public MenuActionConsumer(final MenuAction menu) {
        this.menu = menu;
    }
    
    @Override
    public final void accept(final Object o) throws Exception {
        this.menu.run();
    }
}
