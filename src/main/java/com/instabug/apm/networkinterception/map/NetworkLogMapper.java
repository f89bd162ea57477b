/*
 * Turns an APM network log into the snapshot handed to a user's network log listener. It copies
 * only the URL, passing null for the other snapshot fields and zero for the final argument.
 */
package com.instabug.apm.networkinterception.map;

import com.instabug.apm.model.APMNetworkLog;
import com.instabug.library.logging.listeners.networklogs.NetworkLogSnapshot;
import com.instabug.library.map.Mapper;
import kotlin.jvm.internal.Intrinsics;


public final class NetworkLogMapper implements Mapper {
    @Override // com.instabug.library.map.Mapper
    public Object map(Object from) {
        return toSnapshot((APMNetworkLog) from);
    }

    public NetworkLogSnapshot toSnapshot(APMNetworkLog from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new NetworkLogSnapshot(from.getUrl(), null, null, null, null, 0);
    }
}
