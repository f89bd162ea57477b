package o;

/** Events of parcelling; a {@link Listener} hears each one (they carry no data). */
public final class ParcelingEvents {
    private ParcelingEvents() {
    }

    public interface Listener {
        void onEvent();
    }
}
