/*
 * Holds a single process-wide core component built from context and network configuration. init
 * must run before getDaggerCoreComponent, which throws while the static field is still unset.
 * Calling init again builds a new component and replaces the stored one.
 */
package o;

import android.content.Context;

import com.dream.sports.pluggermodule.base.di.DatabaseModule;
import com.dream.sports.pluggermodule.base.di.NetworkModule;
import com.dream.sports.pluggermodule.base.di.ServiceModule;

import kotlin.jvm.internal.Intrinsics;
import shared.NetworkConfig;

public final class addToHashMap {

    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Public and static, so it can also be assigned directly, bypassing the null check in
     * setDaggerCoreComponent.
     */
    public static numberOfInterpolatedValues daggerCoreComponent;

    public static final class Companion {
        private Companion() {
        }

        public static void setDaggerCoreComponent(numberOfInterpolatedValues component) {
            Intrinsics.checkNotNullParameter(component, "<set-?>");
            addToHashMap.daggerCoreComponent = component;
        }

        public static numberOfInterpolatedValues getDaggerCoreComponent() {
            numberOfInterpolatedValues component = addToHashMap.daggerCoreComponent;
            if (component != null) {
                return component;
            }
            // Throws, so the return null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("daggerCoreComponent");
            return null;
        }

        public static numberOfInterpolatedValues init(Context context, NetworkConfig config) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(config, "config");
            // The context feeds the service and database modules; the network module gets both
            // config and context.
            setDaggerCoreComponent(isContinuous.builder().serviceModule(new ServiceModule(context)).databaseModule(new DatabaseModule(context)).networkModule(new NetworkModule(config, context)).build());
            return getDaggerCoreComponent();
        }

        public Companion(byte b) {
            this();
        }
    }
}
