package com.dorvero.ng.interfaces;

/** Told when the system runs low on memory; level is null for onLowMemory. */
public interface VmaxLowMemoryListener {

    void onLowMemory(Integer level);
}
