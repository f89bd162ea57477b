/*
 * Gathers settings for a certificate-transparency trust manager that wraps a delegate
 * X509TrustManager; build() hands every setting to CertificateTransparencyTrustManager in one
 * constructor call. The delegate is the only required value. The host whitelist and blacklist
 * start empty and keep insertion order, checking starts enabled, and the cleaner factory, policy,
 * logs, verifier, cache and options stay null unless assigned.
 */
package o;

import com.appmattus.certificatetransparency.chaincleaner.CertificateChainCleanerFactory;
import com.appmattus.certificatetransparency.internal.verifier.CertificateTransparencyTrustManager;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.net.ssl.X509TrustManager;

public final class TransparencyTrustManagerBuilder {
    private final X509TrustManager delegate;
    private final Set<HostPattern> whitelist;
    private final Set<HostPattern> blacklist;
    private CertificateChainCleanerFactory cleanerFactory;
    private TransparencyPolicy policy;
    private ExpandedMenuView<TransparencyLog> logs;
    private TransparencyVerifier verifier;
    private TransparencyCache cache;
    private boolean enabled;
    private TransparencyOptions options;
    public TransparencyTrustManagerBuilder(X509TrustManager delegate) {
        ViewStubBindingAdapter.requireNotNull(delegate, "delegate");
        this.delegate = delegate;
        this.whitelist = new LinkedHashSet<>();
        this.blacklist = new LinkedHashSet<>();
        // Transparency checking is on unless this flag is cleared before build().
        this.enabled = true;
    }

    public final X509TrustManager build() {
        X509TrustManager delegate = this.delegate;
        // Both host sets go through IterableSets.toSet before being passed on, and each build()
        // reads the fields as they stand at that call.
        Set whitelist = IterableSets.toSet(this.whitelist);
        Set blacklist = IterableSets.toSet(this.blacklist);
        CertificateChainCleanerFactory cleaner = this.cleanerFactory;
        TransparencyPolicy policy = this.policy;
        ExpandedMenuView<TransparencyLog> logs = this.logs;
        TransparencyVerifier verifier = this.verifier;
        TransparencyCache cache = this.cache;
        boolean enabled = this.enabled;
        TransparencyOptions options = this.options;
        return new CertificateTransparencyTrustManager(delegate, whitelist, blacklist, cleaner, policy, logs, verifier, cache, enabled, options);
    }
}
