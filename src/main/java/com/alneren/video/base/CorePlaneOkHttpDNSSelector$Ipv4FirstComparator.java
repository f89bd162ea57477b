/*
 * Comparator used by CorePlaneOkHttpDNSSelector in IPV4_FIRST mode. It hands
 * ObservableListAdapter.valueOf one flag per argument, saying whether that address is an
 * Inet6Address.
 */
package com.alneren.video.base;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.Comparator;

import o.ObservableListAdapter;

// Sorts non-IPv6 addresses before IPv6 addresses.
public final class CorePlaneOkHttpDNSSelector$Ipv4FirstComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments are cast to InetAddress, so any other element type throws
        // ClassCastException.
        return ObservableListAdapter.valueOf(Boolean.valueOf(Inet6Address.class.isInstance((InetAddress) obj)), Boolean.valueOf(Inet6Address.class.isInstance((InetAddress) obj2)));
    }
}
