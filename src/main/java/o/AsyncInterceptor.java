/*
 * Interface for an Apollo interceptor that proceeds asynchronously on a given executor and can be
 * disposed.
 */
package o;

import com.apollographql.apollo.interceptor.ApolloInterceptor;

import java.util.concurrent.Executor;

public interface AsyncInterceptor {
    void proceedAsync(ApolloInterceptor.InterceptorRequest request, Executor dispatcher, ApolloInterceptor.CallBack callBack);

    void dispose();
}
