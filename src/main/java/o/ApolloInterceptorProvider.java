package o;

import com.apollographql.apollo.interceptor.ApolloInterceptor;

/**
 * Supplies an Apollo interceptor to whoever composes the call chain.
 */
public interface ApolloInterceptorProvider {
    ApolloInterceptor getInterceptor();
}
