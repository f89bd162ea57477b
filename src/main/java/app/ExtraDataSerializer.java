package app;

import android.util.JsonWriter;

import com.facebook.react.bridge.JsonWriterHelper;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableType;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

public class ExtraDataSerializer {
    /**
     * Serializes the map's "extraData" value to a json string.
     *
     * @param map the map holding the "extraData" value
     * @return json string, or null if the map or its value is null or writing fails
     */
    public static String extraDataToJson(ReadableMap map) {
        // A null map, or an extraData that is JSON null, returns null before any writing starts.
        if (map == null || map.getType("extraData") == ReadableType.Null) {
            return null;
        }

        try {
            StringWriter sw = new StringWriter();
            JsonWriter writer = new JsonWriter(sw);
            JsonWriterHelper.value(writer, map.getDynamic("extraData"));
            // JsonWriter.close() throws IOException if the document is incomplete, so a partial
            // value ends up returning null.
            writer.close();
            sw.close();

            String result = sw.toString();

            return result;
        } catch (IOException e) {
            return null;
        }
    }
}
