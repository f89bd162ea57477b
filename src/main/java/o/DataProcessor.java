package o;

/** Hands a JSON array to the engagement SDK's data callback (if one is set). */
public final class DataProcessor {
    private DataProcessor() {
    }

    public static void process(JsonArrayData data) {
        JsonArrayData.Callback callback = ComputableLiveData.getInstance().getCallback();
        if (callback != null) {
            callback.onData(data.array);
        }
    }
}
