package o;

/** A view property the engagement SDK keeps for a pair of names (screen, element). */
public class ProguardDetection {
    public final String value;

    public ProguardDetection(String value) {
        this.value = value;
    }
}
