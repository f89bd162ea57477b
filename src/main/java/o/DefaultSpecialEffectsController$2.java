package o;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ListLikeDescriptorAccess;

/**
 * kotlinx.serialization's ListLikeDescriptor (the descriptor of a list-like collection over one element
 * descriptor, opened by the bridge ListLikeDescriptorAccess) under the name o.ArrayListDescriptor extends: its
 * serial name is the subclass's {@link #$values}; all else is the served class's. The marker argument is the
 * served constructor's and is not read.
 */
public abstract class DefaultSpecialEffectsController$2 extends ListLikeDescriptorAccess {

    protected DefaultSpecialEffectsController$2(SerialDescriptor elementDescriptor, byte marker) {
        super(elementDescriptor);
    }

    /** The serial name. */
    public abstract String $values();

    @Override
    public final String getSerialName() {
        return $values();
    }
}
