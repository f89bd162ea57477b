package o;

/** A stored stories state: its widgets as a JSON array ({@code invoke}) and when it was stored ({@code Instrument}, ms). */
public class setFragmentManagerState {
    public String invoke;
    public Long Instrument;

    public setFragmentManagerState(String invoke, Long Instrument) {
        this.invoke = invoke;
        this.Instrument = Instrument;
    }
}
