/*
 * A publish message together with its packet identifier and per-send state: the duplicate flag, a
 * topic alias word that packs a flag above the alias, and the subscription identifiers. The
 * attribute string adds these fields to the parent's description.
 */
package o;

import com.hivemq.client.internal.mqtt.message.MqttStatefulMessage;
import com.hivemq.client.internal.mqtt.message.publish.MqttPublish;
import com.hivemq.client.internal.util.collections.ImmutableIntList;

public class MqttStatefulPublish extends MqttStatefulMessage.WithId<MqttPublish> {
    public static final ImmutableIntList FACTORY = ImmutableIntList.of();
    private final boolean dup;
    private final int topicAlias;
    private final ImmutableIntList subscriptionIdentifiers;

    MqttStatefulPublish(MqttPublish publishMessage, int i, boolean z, int i2, ImmutableIntList imageLoader) {
        // i is the packet identifier kept by the parent class.
        super(publishMessage, i);
        this.dup = z;
        this.topicAlias = i2;
        this.subscriptionIdentifiers = imageLoader;
    }

    public boolean isDup() {
        return this.dup;
    }

    // The lower 16 bits hold the alias itself.
    public int getTopicAlias() {
        // For example, a stored 65541 (0x10005) gives alias 5.
        return this.topicAlias & 65535;
    }

    // Bit 16 is a flag stored alongside the alias.
    public boolean hasTopicAliasFlag() {
        // For example, 65541 has bit 16 set, so this returns true.
        return (this.topicAlias & 65536) != 0;
    }

    public ImmutableIntList getSubscriptionIdentifiers() {
        return this.subscriptionIdentifiers;
    }

    @Override 
    protected String toAttributeString() {
        // Prints the raw word with the flag bit included, so 65541 appears here rather than 5.
        return super.toAttributeString() + ", dup=" + this.dup + ", topicAlias=" + this.topicAlias + ", subscriptionIdentifiers=" + this.subscriptionIdentifiers;
    }

    @Override 
    public String toString() {
        return "MqttStatefulPublish{" + toAttributeString() + '}';
    }
}
