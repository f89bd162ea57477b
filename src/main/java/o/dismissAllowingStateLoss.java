package o;

import java.util.ArrayList;
import java.util.List;

/**
 * kotlinx.serialization's {@code PluginGeneratedSerialDescriptor} under the name the tree's copies use:
 * a named descriptor whose elements are added one by one.
 */
public class dismissAllowingStateLoss implements createByte {
    public final String serialName;
    final List<String> elementNames;
    final List<Boolean> elementOptional;

    public dismissAllowingStateLoss(String serialName, int elementsCount) {
        this.serialName = serialName;
        this.elementNames = new ArrayList<>(elementsCount);
        this.elementOptional = new ArrayList<>(elementsCount);
    }

    /** The generated serializer's own descriptor (the serializer is not kept). */
    public dismissAllowingStateLoss(String serialName, runOnCommitRunnables generatedSerializer, int elementsCount) {
        this(serialName, elementsCount);
    }

    /** addElement(name, isOptional) */
    public final void CampaignStorageManager$storage$2(String name, boolean isOptional) {
        elementNames.add(name);
        elementOptional.add(isOptional);
    }
}
