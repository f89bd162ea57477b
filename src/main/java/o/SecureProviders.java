/*
 * Extends the JCA context with three optional providers for separate roles. Each getter returns
 * its own provider when set and otherwise falls back to the context's general provider.
 */
package o;

import java.security.Provider;
import java.security.SecureRandom;

import com.nimbusds.jose.jca.JCAContext;

public final class SecureProviders extends JCAContext {
    public Provider getPrimaryProvider() {
        Provider provider = this.primaryProvider;
        return provider == null ? super.getProvider() : provider;
    }

    public Provider getSecondaryProvider() {
        Provider provider = this.secondaryProvider;
        return provider == null ? super.getProvider() : provider;
    }

    public Provider getTertiaryProvider() {
        Provider provider = this.tertiaryProvider;
        return provider == null ? super.getProvider() : provider;
    }

    /**
     * Null means unset, which routes that role to super.getProvider().
     */
    private Provider primaryProvider;
    private Provider secondaryProvider;
    private Provider tertiaryProvider;

    public SecureProviders() {
        // With every argument null, all three getters return whatever super.getProvider() gives.
        this((Provider) null, (Provider) null, (Provider) null, (Provider) null, (SecureRandom) null);
    }

    public SecureProviders(Provider provider, Provider primaryProvider, Provider secondaryProvider, Provider tertiaryProvider, SecureRandom random) {
        super(provider, random);
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.tertiaryProvider = tertiaryProvider;
    }
}
