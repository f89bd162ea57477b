/*
 * Collects an optional username and password and builds a UsernamePasswordAuth from them. Each
 * setter validates and converts its input through the HiveMQ helpers and returns self(), so
 * chained calls keep the subclass type. Builder returns itself from self() and, on applyAuth,
 * builds the credentials and hands them to the function given at construction, returning that
 * function's result to the caller.
 */
package app;

import com.hivemq.client.internal.mqtt.datatypes.MqttUtf8StringImpl;
import com.hivemq.client.internal.mqtt.util.MqttChecks;

import java.nio.ByteBuffer;
import java.util.function.Function;

import o.UsernamePasswordAuth;

public abstract class SimpleAuthBuilder<B extends SimpleAuthBuilder<B>> {
    private MqttUtf8StringImpl username;
    private ByteBuffer password;
    public B setUsername(String username) {
        this.username = MqttUtf8StringImpl.of(username, "Username");
        return self();
    }
    public B setPassword(byte[] password) {
        this.password = MqttChecks.binaryData(password, "Password");
        return self();
    }
    public UsernamePasswordAuth build() {
        // At least one of the two values must have been set before build; otherwise the check
        // fails with this message.
        StateChecks.check(username != null || password != null, "Either user name or password must be given.");
        return new UsernamePasswordAuth(username, password);
    }
    abstract B self();
    public static class Builder<P> extends SimpleAuthBuilder<Builder<P>> implements SimpleAuthBuilderSpec.Nested.Complete {
        @Override
        public NestedCompleteBuilder username(String s) {
            return super.setUsername(s);
        }

        @Override
        public NestedCompleteBuilder password(byte[] b) {
            return super.setPassword(b);
        }

        private final Function<? super UsernamePasswordAuth, P> function;
        public Builder(Function<? super UsernamePasswordAuth, P> function) {
            this.function = function;
        }
        @Override
        public P applyAuth() {
            // Each call builds a new UsernamePasswordAuth from the current username and password.
            return function.apply(build());
        }
        @Override
        Builder<P> self() {
            return this;
        }
    }
}
