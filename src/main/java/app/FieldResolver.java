package app;

import com.apollographql.apollo.api.ResponseField;

/**
 * Resolves the value of a response field from a source object.
 *
 * @param <R> type of the source object
 */
public interface FieldResolver<R> {
  <T> T resolve(R source, ResponseField field);
}
