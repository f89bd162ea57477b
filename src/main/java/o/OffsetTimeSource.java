package o;

// Reports the readings of the wrapped source reduced by a fixed offset.
final class OffsetTimeSource
  extends AbstractTimeSource
{
  private final long offset;
  
  public OffsetTimeSource(TimeSource original, long offset)
  {
    super(original);
    // The wrapped reading must be at least offset, so read() starts at zero or above. For example,
    // a reading of 1000 with offset 400 reports 600.
    Preconditions.require(original.read() >= offset);
    this.offset = offset;
  }
  
  @Override
  public long read()
  {
    return super.read() - offset;
  }
  
  @Override
  public long readMillis()
  {
    return super.readMillis() - offset;
  }
  
  @Override
  public long readMicros()
  {
    return super.readMicros() - offset;
  }
}
