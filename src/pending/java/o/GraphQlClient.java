package o;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Query;

/**
 * Queries can be executed or watched, while mutations can only be executed.
 */
public interface GraphQlClient {
    <T> ResultSource<OperationResponse<T>> execute(Query<? extends GraphOperation.OperationData, T, ? extends GraphOperation.Variables> query);

    <T> ResultSource<OperationResponse<T>> execute(Mutation<? extends GraphOperation.OperationData, T, ? extends GraphOperation.Variables> mutation);

    <T> ResultSource<OperationResponse<T>> watch(Query<? extends GraphOperation.OperationData, T, ? extends GraphOperation.Variables> query);
}
