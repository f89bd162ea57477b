package o;

/** The engagement SDK's holder for a pending intent's data (none is set here). */
public class WakefulIntent {
    public String data;
}
