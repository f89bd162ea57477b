package o;

/**
 * Factory for the ping request encoder. It needs no inputs, so one shared factory serves every
 * caller.
 */
public final class RequestExecutor$DefaultThreadFactory implements InstanceFactory {
  @Override
  public Object get() {
    return provideInstance();
  }

  public static PingReqEncoder provideInstance() {
    return proxyProvideExecutor();
  }

  public static RequestExecutor$DefaultThreadFactory create() {
    return InstanceHolder.get();
  }

  /**
   * Builds a new encoder on each call.
   */
  public static PingReqEncoder proxyProvideExecutor() {
    return new PingReqEncoder();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, on first use of get().
   */
  static final class InstanceHolder {
    private static final RequestExecutor$DefaultThreadFactory INSTANCE = new RequestExecutor$DefaultThreadFactory();
    
    static RequestExecutor$DefaultThreadFactory get() {
      return INSTANCE;
    }
  }
}
