package o;

/**
 * A creator whose configuration methods return itself and whose other
 * methods throw {@link UnsupportedOperationException}.
 */
@Deprecated
public interface NoOpDecorPadding extends TrackSelector.Creator {

  public NoOpDecorPadding INSTANCE = new NoOpDecorPadding() {

    // Both setters ignore their argument and return this same instance, so chained configuration
    // never fails. Only getSupportedTypes and create throw.
    @Override
    public TrackSelector.Creator setSessionProvider(SessionProvider authSchemes) {
      return withDefaults();
    }

    @Override
    public TrackSelector.Creator setErrorPolicy(ErrorPolicy implementation) {
      return withFallback();
    }

    @Override
    public int[] getSupportedTypes() {
      throw new UnsupportedOperationException();
    }

    @Override
    public TrackSelector create(MediaItem parameters) {
      throw new UnsupportedOperationException();
    }

    public NoOpDecorPadding withDefaults() {
      return this;
    }

    public NoOpDecorPadding withFallback() {
      return this;
    }
  };
}
