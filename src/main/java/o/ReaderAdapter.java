package o;

import net.minidev.json.parser.ParseException;
import net.minidev.json.writer.JsonReaderI;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * One of json-smart's own readers ({@code JsonReaderI}) as a {@link restoreAllState}, so the renamed
 * registries can hold it: every call goes to the wrapped reader.
 */
public class ReaderAdapter<T> extends restoreAllState<T> {
    private final JsonReaderI<T> reader;

    public ReaderAdapter(JsonReaderI<T> reader) {
        super(null);
        this.reader = reader;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static restoreAllState<?> wrap(JsonReaderI<?> reader) {
        if (reader == null || reader instanceof restoreAllState) {
            return (restoreAllState<?>) reader;
        }
        return new ReaderAdapter(reader);
    }

    @Override
    public restoreAllState<?> Instrument(String key) throws ParseException, IOException {
        return wrap(reader.startObject(key));
    }

    @Override
    public restoreAllState<?> CampaignStorageManager$storage$2(String key) throws ParseException, IOException {
        return wrap(reader.startArray(key));
    }

    @Override
    public void CampaignStorageManager$storage$2(Object current, String key, Object value) throws ParseException, IOException {
        reader.setValue(current, key, value);
    }

    @Override
    public void invoke(Object current, Object value) throws ParseException, IOException {
        reader.addValue(current, value);
    }

    @Override
    public Object invoke() {
        return reader.createObject();
    }

    @Override
    public Object valueOf() {
        return reader.createArray();
    }

    @Override
    public T CampaignStorageManager$storage$2(Object current) {
        return reader.convert(current);
    }

    @Override
    public Object getValue(Object current, String key) {
        return reader.getValue(current, key);
    }

    @Override
    public Type getType(String key) {
        return reader.getType(key);
    }
}
