/*
 * Contract for anything that can supply one Apollo interceptor.
 */
package common;

import com.apollographql.apollo.interceptor.ApolloInterceptor;

public interface InterceptorProvider {
    ApolloInterceptor interceptor();
}
