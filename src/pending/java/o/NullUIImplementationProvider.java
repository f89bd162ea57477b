package o;

/**
 * Default for getUIImplementationProvider; invoke always returns null.
 */
class NullUIImplementationProvider implements writeDimension {
    @Override
    public ConstraintSet$PropertySet invoke() {
        return null;
    }
}
