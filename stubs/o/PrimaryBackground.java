/* Stand-in for the stories SDK's (unserved) story item primary background model. */
package o;

public final class PrimaryBackground {
}
