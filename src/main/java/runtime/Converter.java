package runtime;

/**
 * A one-argument function (Kotlin's Function1) under the name the chat SDK's files call.
 */
public interface Converter<P, R> {
    R invoke(P value);
}
