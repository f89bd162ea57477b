package o;

import static org.junit.Assert.assertSame;

import com.hivemq.client.internal.mqtt.handler.MqttChannelInitializer;

import io.netty.bootstrap.Bootstrap;

import java.lang.reflect.Constructor;

import org.junit.Test;

public class ConnectionResourceFactoryTest {
    /** The factory builds the connection's bootstrap around the channel setup its provider gives. */
    @Test
    public void getBuildsABootstrapWithTheProvidedSetup() throws Exception {
        Constructor<?> constructor = MqttChannelInitializer.class.getDeclaredConstructors()[0];
        constructor.setAccessible(true);
        MqttChannelInitializer setup = (MqttChannelInitializer) constructor.newInstance(new Object[constructor.getParameterCount()]);

        Bootstrap bootstrap = (Bootstrap) new ConnectionResourceFactory(() -> setup).get();

        assertSame(setup, bootstrap.config().handler());
    }
}
