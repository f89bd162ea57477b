package o;

/** The storage a session API keeps its flags in ({@link SessionApi#getStorage()}). */
public interface setBooleanValue {
}
