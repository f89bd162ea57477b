package o;

import net.minidev.json.parser.ParseException;
import net.minidev.json.writer.JsonReaderI;

import java.io.IOException;

/**
 * json-smart's reader of one JSON type ({@code net.minidev.json.writer.JsonReaderI}) under the names
 * its renamed copies call and override: {@code Instrument} starts an object, {@code
 * CampaignStorageManager$storage$2(String)} an array, {@code invoke()}/{@code valueOf()} create them,
 * {@code CampaignStorageManager$storage$2(Object, String, Object)} sets a value, {@code invoke(Object,
 * Object)} adds one, {@code CampaignStorageManager$storage$2(Object)} converts the result. json-smart's
 * parser calls its own names, which hand to these; what a reader does not override fails as json-smart's
 * does.
 */
public abstract class restoreAllState<T> extends JsonReaderI<T> {
    protected restoreAllState(restoreSaveState base) {
        super(base);
    }

    private RuntimeException notImplemented(String what) {
        return new RuntimeException("Invalid or non Implemented status " + what + " in " + getClass());
    }

    public restoreAllState<?> Instrument(String key) throws ParseException, IOException {
        throw notImplemented("startObject(String key) key=" + key);
    }

    public restoreAllState<?> CampaignStorageManager$storage$2(String key) throws ParseException, IOException {
        throw notImplemented("startArray(String key) key=" + key);
    }

    public void CampaignStorageManager$storage$2(Object current, String key, Object value) throws ParseException, IOException {
        throw notImplemented("setValue(Object current, String key, Object value) key=" + key);
    }

    public void invoke(Object current, Object value) throws ParseException, IOException {
        throw notImplemented("addValue(Object current, Object value)");
    }

    public Object invoke() {
        throw notImplemented("createObject()");
    }

    public Object valueOf() {
        throw notImplemented("createArray()");
    }

    @SuppressWarnings("unchecked")
    public T CampaignStorageManager$storage$2(Object current) {
        return (T) current;
    }

    @Override
    public JsonReaderI<?> startObject(String key) throws ParseException, IOException {
        return Instrument(key);
    }

    @Override
    public JsonReaderI<?> startArray(String key) throws ParseException, IOException {
        return CampaignStorageManager$storage$2(key);
    }

    @Override
    public void setValue(Object current, String key, Object value) throws ParseException, IOException {
        CampaignStorageManager$storage$2(current, key, value);
    }

    @Override
    public void addValue(Object current, Object value) throws ParseException, IOException {
        invoke(current, value);
    }

    @Override
    public Object createObject() {
        return invoke();
    }

    @Override
    public Object createArray() {
        return valueOf();
    }

    @Override
    public T convert(Object current) {
        return CampaignStorageManager$storage$2(current);
    }
}
