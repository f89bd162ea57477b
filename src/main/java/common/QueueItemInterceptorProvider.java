package common;

import com.apollographql.apollo.interceptor.ApolloInterceptor;
import com.apollographql.apollo.interceptor.ApolloInterceptorChain;

import java.util.concurrent.Executor;

/**
 * Gives an interceptor that hands each queued request on to the chain on the dispatcher it came
 * with, until it is disposed.
 */
public class QueueItemInterceptorProvider implements InterceptorProvider {
    @Override
    public ApolloInterceptor interceptor() {
        return new ApolloInterceptor() {
            private volatile boolean disposed;

            @Override
            public void interceptAsync(InterceptorRequest request, ApolloInterceptorChain chain, Executor dispatcher, CallBack callBack) {
                dispatcher.execute(() -> {
                    if (!disposed) chain.proceedAsync(request, dispatcher, callBack);
                });
            }

            @Override
            public void dispose() {
                disposed = true;
            }
        };
    }
}
