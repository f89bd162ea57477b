/*
 * An OkHttp Dns that resolves through the system resolver and then reorders or filters the
 * addresses according to a fixed IPvMode. The two FIRST modes sort by address family with
 * comparators keyed on a boolean. The two ONLY modes filter by family and keep the resolver's
 * order. SYSTEM returns the result unchanged. IPvMode maps short code strings to modes and throws
 * on any unknown code.
 */
package com.app.dream11.core.service;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

import okhttp3.Dns;

public final class D11CorePlaneOkHttpDNSSelector implements Dns {
    private final IPvMode ipvMode;

    public D11CorePlaneOkHttpDNSSelector(IPvMode iPvMode) {
        this.ipvMode = iPvMode;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        // Any UnknownHostException from the system resolver propagates, so the mode logic only
        // runs when resolution succeeded.
        List lookup = Dns.SYSTEM.lookup(hostname);
        IPvMode mode = this.ipvMode;
        if (mode == IPvMode.SYSTEM) {
            // the system resolver's order is kept as is
        } else if (mode == IPvMode.IPV6_FIRST) {
            // The address family is the only sort key. The order of addresses within one family
            // depends on CollectionsKt.sortedWith.
            return CollectionsKt.sortedWith(lookup, new Ipv6FirstComparator());
        } else {
            if (mode == IPvMode.IPV4_FIRST) {
                // Ipv4FirstComparator keys on "is IPv6" and false sorts before true, so, for
                // example, [v6a, v4b] gets keys [true, false] and becomes [v4b, v6a].
                return CollectionsKt.sortedWith(lookup, new Ipv4FirstComparator());
            }
            if (mode == IPvMode.IPV6_ONLY) {
                // If the host has no IPv6 records, the filter returns an empty list rather than
                // throwing.
                Iterable iterable = lookup;
                Collection ipv6Addresses = new ArrayList();
                for (Object address : iterable) {
                    if (Inet6Address.class.isInstance((InetAddress) address)) {
                        ipv6Addresses.add(address);
                    }
                }
                return (List) ipv6Addresses;
            } else if (mode == IPvMode.IPV4_ONLY) {
                Iterable iterable2 = lookup;
                Collection ipv4Addresses = new ArrayList();
                for (Object address : iterable2) {
                    if (Inet4Address.class.isInstance((InetAddress) address)) {
                        ipv4Addresses.add(address);
                    }
                }
                return (List) ipv4Addresses;
            } else {
                // Reached only when ipvMode is null, because the five enum values are all handled
                // above.
                throw new NoWhenBranchMatchedException();
            }
        }
        return lookup;
    }

    public static final class Ipv4FirstComparator<T> implements Comparator {
        @Override
        public final int compare(Object obj, Object obj2) {
            // compareValues orders Boolean false before true, so addresses that are not IPv6 come
            // first.
            return ComparisonsKt.compareValues(Boolean.valueOf(Inet6Address.class.isInstance((InetAddress) obj)), Boolean.valueOf(Inet6Address.class.isInstance((InetAddress) obj2)));
        }
    }

    public static final class Ipv6FirstComparator<T> implements Comparator {
        @Override
        public final int compare(Object obj, Object obj2) {
            // Keyed on "is IPv4", so IPv6 addresses (key false) sort ahead of IPv4 ones.
            return ComparisonsKt.compareValues(Boolean.valueOf(Inet4Address.class.isInstance((InetAddress) obj)), Boolean.valueOf(Inet4Address.class.isInstance((InetAddress) obj2)));
        }
    }

    public enum IPvMode {
        /**
         * fromCode matches these codes exactly and is case-sensitive, so "IPv6" is rejected while
         * "ipv6" selects IPV6_FIRST.
         */
        SYSTEM("system"),
        IPV6_FIRST("ipv6"),
        IPV4_FIRST("ipv4"),
        IPV6_ONLY("ipv6only"),
        IPV4_ONLY("ipv4only");
        
        public static final Companion Companion = new Companion((byte) 0);
        private final String code;

        private IPvMode(String str) {
            this.code = str;
        }

        public final String getCode() {
            return this.code;
        }

        /**
         * Delegates to Companion.fromCode and throws a plain Exception for any unknown code.
         */
        public static final IPvMode fromString(String str) throws Exception {
            return Companion.fromCode(str);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(byte b) {
                this();
            }

            /**
             * Scans values() in declaration order; a null argument matches no code, so it ends in
             * an "Unknown value null" exception.
             */
            public static IPvMode fromCode(String ipMode) throws Exception {
                IPvMode match = null;
                for (IPvMode mode : IPvMode.values()) {
                    if (mode.getCode().equals(ipMode)) {
                        match = mode;
                        break;
                    }
                }
                if (match == null) {
                    StringBuilder sb = new StringBuilder("Unknown value ");
                    sb.append(ipMode);
                    throw new Exception(sb.toString());
                }
                return match;
            }
        }
    }
}
