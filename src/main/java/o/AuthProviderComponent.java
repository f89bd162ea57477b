/*
 * Component interface that hands out an AuthApi; callers give its Builder an AuthProviderModule,
 * then call build.
 */
package o;

import com.dream.sports.provider.di.AuthProviderModule;

@executePendingBindings
public interface AuthProviderComponent {
    AuthApi authApi();

    public interface Builder {
        Builder authProviderModule(AuthProviderModule module);

        AuthProviderComponent build();
    }
}
