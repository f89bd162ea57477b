/*
 * Builds a GroupModel from a JSON reader by matching each key against the names "nm", "hd" and
 * "it" and branching on the position matched. The name stays null and the hidden flag false when
 * their keys are absent, and the item list starts empty.
 */
package app;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class GroupModelParser {
    /**
     * Position in this list is the index the loop branches on: 0 for the name, 1 for the hidden
     * flag, 2 for the item list.
     */
    private static final JsonReader.invoke NAMES = JsonReader.invoke.CampaignStorageManager$storage$2("nm", "hd", "it");

    static GroupModel parse(JsonReader jsonReader, AnimationComposition composition) throws IOException {
        List items = new ArrayList();
        String name = null;
        boolean hidden = false;
        while (jsonReader.values()) {
            int index = jsonReader.valueOf(NAMES);
            if (index == 0) {
                name = jsonReader.NodeInfo();
            } else if (index == 1) {
                hidden = jsonReader.InstrumentAction();
            } else if (index != 2) {
                jsonReader.getInfo();
            } else {
                // For the item list, valueOf() runs before the inner loop and
                // CampaignStorageManager$storage$2() after it, bracketing the item reads.
                jsonReader.valueOf();
                while (jsonReader.values()) {
                    ShapeContent item = ShapeContentParser.read(jsonReader, composition);
                    // Items the parser returns as null are dropped, so the list holds only parsed
                    // shapes.
                    if (item != null) {
                        items.add(item);
                    }
                }
                jsonReader.CampaignStorageManager$storage$2();
            }
        }
        return new GroupModel(name, items, hidden);
    }
}
