/*
 * Serial descriptor for a kotlinx.serialization inline class, built on the plugin-generated
 * descriptor with exactly one element. isInline always reports true, and equals compares
 * descriptors by structure rather than identity.
 */
package o;

import java.util.Arrays;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class InlineDescriptor extends PluginGeneratedSerialDescriptor {

    private final boolean enabled;

    public InlineDescriptor(String name, GeneratedSerializer<?> generatedSerializer) {
        // The third argument gives the descriptor a single element slot, which is the wrapped
        // value of the inline type.
        super(name, generatedSerializer, 1);
        Checks.checkParameterNotNull(name, "name");
        Checks.checkParameterNotNull(generatedSerializer, "generatedSerializer");
        this.enabled = true;
    }

    @Override
    public boolean isInline() {
        return this.enabled;
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31;
    }


    /**
     * Two descriptors match when the other is also an InlineDescriptor with the same serial name
     * that reports inline and has equal type-parameter descriptor arrays and the same element
     * count. Each element pair must also agree in serial name and kind. For example, two separate
     * descriptors named Id, each wrapping one element with serial name kotlin.String and kind
     * STRING, are equal.
     */
    @Override
    public boolean equals(Object other) {
        SerialDescriptor self = this;
        if (self == other) {
            return true;
        }
        if (other instanceof InlineDescriptor) {
            SerialDescriptor otherDescriptor = (SerialDescriptor) other;
            if (Checks.areEqual(self.getSerialName(), otherDescriptor.getSerialName())) {
                PluginGeneratedSerialDescriptor pluginDescriptor = (InlineDescriptor) other;
                boolean sameTypeParameters = false;
                if (pluginDescriptor.isInline() && Arrays.equals(getTypeParameterDescriptors$kotlinx_serialization_core(), pluginDescriptor.getTypeParameterDescriptors$kotlinx_serialization_core())) {
                    sameTypeParameters = true;
                }
                if (!sameTypeParameters || self.getElementsCount() != otherDescriptor.getElementsCount()) {
                    return false;
                }
                int elementsCount = self.getElementsCount();
                // Elements are compared by index, so the same elements in a different order are
                // unequal.
                for (int i = 0; i < elementsCount; i++) {
                    if (!Checks.areEqual(self.getElementDescriptor(i).getSerialName(), otherDescriptor.getElementDescriptor(i).getSerialName()) || !Checks.areEqual(self.getElementDescriptor(i).getKind(), otherDescriptor.getElementDescriptor(i).getKind())) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }
}
