package o;

/** Stand-in for the stories SDK's cart settings type, as the cart list takes it. */
public interface CartConfig {
}
