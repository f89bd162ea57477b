/*
 * Declares a GraphQL client with three generic calls: running a query, running a mutation, and
 * watching a query. Each wraps an Apollo Response carrying the operation's typed result T inside
 * TextViewCompat$Api17Impl.
 */
package o;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;

public interface GraphQlClient {
    <T> TextViewCompat$Api17Impl<Response<T>> execute(Query<? extends Operation.Data, T, ? extends Operation.Variables> query);

    <T> TextViewCompat$Api17Impl<Response<T>> execute(Mutation<? extends Operation.Data, T, ? extends Operation.Variables> mutation);

    <T> TextViewCompat$Api17Impl<Response<T>> watch(Query<? extends Operation.Data, T, ? extends Operation.Variables> query);
}
