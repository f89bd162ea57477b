package o;

/**
 * Has no state and no behaviour beyond the no-argument constructor.
 */
class TabHelper {

    public TabHelper() {

    }
}
