package common;

import com.apollographql.apollo.interceptor.ApolloInterceptor;
import com.apollographql.apollo.interceptor.ApolloInterceptorChain;

import java.util.concurrent.Executor;

/**
 * Gives an interceptor that passes each request on down the chain while it is active; once
 * disposed it passes nothing more on.
 */
public class ActiveInterceptorProvider implements InterceptorProvider {
    @Override
    public ApolloInterceptor interceptor() {
        return new ApolloInterceptor() {
            private volatile boolean disposed;

            @Override
            public void interceptAsync(InterceptorRequest request, ApolloInterceptorChain chain, Executor dispatcher, CallBack callBack) {
                if (!disposed) {
                    chain.proceedAsync(request, dispatcher, callBack);
                }
            }

            @Override
            public void dispose() {
                disposed = true;
            }
        };
    }
}
