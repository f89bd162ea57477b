/*
 * An OkHttp Dns that always resolves through Dns.SYSTEM and then shapes the result by a fixed
 * IPvMode. The mode is chosen once at construction, either directly or by parsing its short code
 * string. SYSTEM returns the resolver's list unchanged, the two FIRST modes return a reordered
 * copy, and the two ONLY modes return a filtered copy.
 */
package com.alneren.video.base;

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
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Dns;

public final class CorePlaneOkHttpDNSSelector implements Dns {
    /**
     * Fixed for the selector's lifetime; each lookup call switches on it.
     */
    private final IPvMode ipvMode;

    public enum IPvMode {
        SYSTEM("system"),
        IPV6_FIRST("ipv6"),
        IPV4_FIRST("ipv4"),
        IPV6_ONLY("ipv6only"),
        IPV4_ONLY("ipv4only");

        public static final Companion Companion = new Companion((byte) 0);
        /**
         * The exact string that parse matches against, for example "ipv6only" for IPV6_ONLY.
         */
        private final String code;

        IPvMode(String code) {
            this.code = code;
        }

        public final String getCode() {
            return code;
        }

        public static final IPvMode fromString(String ipMode) throws Exception {
            return Companion.parse(ipMode);
        }

        public static final class Companion {
            private Companion() {
            }

            /**
             * Scans the values in declaration order and returns the first one whose code equals
             * ipMode exactly. The match is case-sensitive: "ipv4" gives IPV4_FIRST, but "IPV4" and
             * "" throw Exception("Unknown value ...").
             */
            public static IPvMode parse(String ipMode) throws Exception {
                Object obj = null;
                Intrinsics.checkNotNullParameter(ipMode, "ipMode");
                IPvMode[] values = values();
                int length = values.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    Object obj2 = values[i];
                    if (Intrinsics.areEqual(((IPvMode) obj2).getCode(), ipMode)) {
                        obj = obj2;
                        break;
                    }
                    i++;
                }
                IPvMode iPvMode = (IPvMode) obj;
                if (iPvMode != null) {
                    return iPvMode;
                }
                StringBuilder builder = new StringBuilder("Unknown value ");
                builder.append(ipMode);
                throw new Exception(builder.toString());
            }

            public Companion(byte b) {
                this();
            }
        }
    }

    public CorePlaneOkHttpDNSSelector(IPvMode iPvMode) {
        Intrinsics.checkNotNullParameter(iPvMode, "mode");
        this.ipvMode = iPvMode;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        // Throws UnknownHostException when the host cannot be resolved, so no mode sees an empty
        // resolver result from that case.
        List lookup = Dns.SYSTEM.lookup(hostname);
        switch (ipvMode) {
            case SYSTEM:
                return lookup;
            case IPV6_FIRST:
                // sortedWith is a stable sort, so addresses of the same family keep the resolver's
                // relative order.
                return CollectionsKt.sortedWith(lookup, (Comparator) new CorePlaneOkHttpDNSSelector$Ipv6FirstComparator<>());
            case IPV4_FIRST:
                return CollectionsKt.sortedWith(lookup, (Comparator) new CorePlaneOkHttpDNSSelector$Ipv4FirstComparator<>());
            case IPV6_ONLY:
                // Keeps only IPv6 addresses. If the host has none, this returns an empty list
                // instead of throwing, and the caller gets no address to connect to.
                Iterable<InetAddress> iterable = lookup;
                Collection collection = new ArrayList();
                for (Object next : iterable) {
                    if (Inet6Address.class.isInstance((InetAddress) next)) {
                        collection.add(next);
                    }
                }
                return (List) collection;
            case IPV4_ONLY:
                // Keeps only IPv4 addresses. An IPv6-only host gives an empty list here.
                Iterable<InetAddress> iterable2 = lookup;
                Collection collection2 = new ArrayList();
                for (Object next2 : iterable2) {
                    if (Inet4Address.class.isInstance((InetAddress) next2)) {
                        collection2.add(next2);
                    }
                }
                return (List) collection2;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
