package o;

public final class createSwitchThumbColorStateList implements compareTo.invoke {
    // The arguments are ignored; this callback does nothing.
    public createSwitchThumbColorStateList(arrayContains.Instrument instrument, long l, int i) {
    }

    /**
     * Every value passed in is discarded, including null.
     */
    @Override
    public final void accept(Object obj) {
    }
}
