/*
 * Comparator used by CorePlaneOkHttpDNSSelector in IPV6_FIRST mode. It hands
 * ObservableListAdapter.valueOf one flag per argument, saying whether that address is an
 * Inet4Address.
 */
package com.alneren.video.base;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.Comparator;

import o.ObservableListAdapter;

// Sorts non-IPv4 addresses before IPv4 addresses.
public final class CorePlaneOkHttpDNSSelector$Ipv6FirstComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments are cast to InetAddress, so any other element type throws
        // ClassCastException.
        return ObservableListAdapter.valueOf(Boolean.valueOf(Inet4Address.class.isInstance((InetAddress) obj)), Boolean.valueOf(Inet4Address.class.isInstance((InetAddress) obj2)));
    }
}
