package o;

/**
 * DegreesProvider returning a fixed angle set at construction, without range normalisation.
 */
final class RotationDegrees
        implements DegreesProvider
{
    private final int degrees;

    public RotationDegrees(int degrees)
    {
        this.degrees = degrees;
    }

    @Override
    public int getDegrees()
    {
        return this.degrees;
    }
}
