/*
 * An AbstractFilter that turns down a retry for every cause.
 */
package o;

final class NoRetryFilter extends AbstractFilter {

    public NoRetryFilter(FilterOwner fo) {
        super(fo);
    }

    @Override
    public boolean shouldRetry(Throwable cause) {
        return false;
    }
}
