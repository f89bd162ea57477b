package app;

/** A client that runs calls ({@link CallObservable} runs one through it); its config names the executor. */
public interface CallClient {
    CallConfig getConfig();
}
