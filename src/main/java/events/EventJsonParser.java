package events;

import com.google.gson.Gson;

/** Reads an event's JSON into the class asked for (o.RequestConfig's params). */
public class EventJsonParser {
    private final Gson gson;

    public EventJsonParser() {
        this(new Gson());
    }

    public EventJsonParser(Gson gson) {
        this.gson = gson;
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
