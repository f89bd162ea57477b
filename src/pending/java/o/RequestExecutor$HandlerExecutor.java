package o;

import javax.inject.Provider;

/**
 * Holds one provider per outgoing packet encoder. The field names do not follow the encoder types;
 * the type parameter alone decides what each one supplies.
 */
public final class RequestExecutor$HandlerExecutor implements InstanceFactory {
  private final Provider<RequestExecutor$DefaultThreadFactory$ProcessPriorityThread> threadProvider;

  private final Provider<SelfDestructiveThread$ReplyCallback> callbackProvider;

  private final Provider<PubAckEncoder> pubAckProvider;

  private final Provider<PubRecEncoder> waitProvider;

  private final Provider<PubRelEncoder> subscriberProvider;

  private final Provider<PubCompEncoder> runnableProvider;

  private final Provider<SubscribeEncoder> innerProvider;

  private final Provider<UnsubscribeEncoder> installProvider;

  private final Provider<PingReqEncoder> executorProvider;

  private final Provider<DisconnectEncoder> destructionProvider;

  @Override
  public Object get() {
    return provideInstance();
  }

  public RequestExecutor$HandlerExecutor(Provider<RequestExecutor$DefaultThreadFactory$ProcessPriorityThread> threadProvider, Provider<SelfDestructiveThread$ReplyCallback> callbackProvider, Provider<PubAckEncoder> pubAckProvider, Provider<PubRecEncoder> waitProvider, Provider<PubRelEncoder> subscriberProvider, Provider<PubCompEncoder> runnableProvider, Provider<SubscribeEncoder> innerProvider, Provider<UnsubscribeEncoder> installProvider, Provider<PingReqEncoder> executorProvider, Provider<DisconnectEncoder> destructionProvider) {
    this.threadProvider = threadProvider;
    this.callbackProvider = callbackProvider;
    this.pubAckProvider = pubAckProvider;
    this.waitProvider = waitProvider;
    this.subscriberProvider = subscriberProvider;
    this.runnableProvider = runnableProvider;
    this.innerProvider = innerProvider;
    this.installProvider = installProvider;
    this.executorProvider = executorProvider;
    this.destructionProvider = destructionProvider;
  }

  /**
   * Every call pulls all ten providers and builds a new dispatcher. Whether the encoders inside
   * are shared or fresh is up to each provider.
   */
  public RequestExecutor$ReplyRunnable provideInstance() {
    return newInstance(
        threadProvider.get(),
        callbackProvider.get(),
        pubAckProvider.get(),
        waitProvider.get(),
        subscriberProvider.get(),
        runnableProvider.get(),
        innerProvider.get(),
        installProvider.get(),
        executorProvider.get(),
        destructionProvider.get());
  }

  public static RequestExecutor$HandlerExecutor create(
      Provider<RequestExecutor$DefaultThreadFactory$ProcessPriorityThread> threadProvider,
      Provider<SelfDestructiveThread$ReplyCallback> callbackProvider,
      Provider<PubAckEncoder> pubAckProvider,
      Provider<PubRecEncoder> waitProvider,
      Provider<PubRelEncoder> subscriberProvider,
      Provider<PubCompEncoder> runnableProvider,
      Provider<SubscribeEncoder> innerProvider,
      Provider<UnsubscribeEncoder> installProvider,
      Provider<PingReqEncoder> executorProvider,
      Provider<DisconnectEncoder> destructionProvider) {
    return new RequestExecutor$HandlerExecutor(threadProvider, callbackProvider, pubAckProvider, waitProvider, subscriberProvider, runnableProvider, innerProvider, installProvider, executorProvider, destructionProvider);
  }

  /**
   * Static form, so the dispatcher can be built from ready encoders without providers. The
   * parameter order must match the dispatcher constructor.
   */
  public static RequestExecutor$ReplyRunnable newInstance(RequestExecutor$DefaultThreadFactory$ProcessPriorityThread threadEncoder, SelfDestructiveThread$ReplyCallback publishEncoder, PubAckEncoder pubAckEncoder, PubRecEncoder pubRecEncoder, PubRelEncoder pubRelEncoder, PubCompEncoder pubCompEncoder, SubscribeEncoder subscribeEncoder, UnsubscribeEncoder unsubscribeEncoder, PingReqEncoder pingReqEncoder, DisconnectEncoder disconnectEncoder) {
    return new RequestExecutor$ReplyRunnable(threadEncoder, publishEncoder, pubAckEncoder, pubRecEncoder, pubRelEncoder, pubCompEncoder, subscribeEncoder, unsubscribeEncoder, pingReqEncoder, disconnectEncoder);
  }
}
