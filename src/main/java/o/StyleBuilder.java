package o;

/** What a StyleCallback applies its style to. */
public interface StyleBuilder {
}
