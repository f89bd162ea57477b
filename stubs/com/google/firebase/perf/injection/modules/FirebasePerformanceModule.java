/*
 * Stands in for Firebase Performance's Dagger module (the served firebase-perf 22.0.5 module has
 * another shape: provides* methods, package-private): it hands
 * out the two components it was made with, under the names the factories in o call
 * (Instrument, values), and components of its own (invoke, and valueOf's provider).
 */
package com.google.firebase.perf.injection.modules;

import o.PerformanceDependency;
import o.WrappedDrawableApi21;
import o.createFromIconInner;

public class FirebasePerformanceModule {
    private final createFromIconInner first;
    private final WrappedDrawableApi21 second;
    private final PerformanceDependency dependency = new PerformanceDependency();
    private final app.PerformanceDependency appDependency = new app.PerformanceDependency();

    public FirebasePerformanceModule(createFromIconInner first, WrappedDrawableApi21 second) {
        this.first = first;
        this.second = second;
    }

    public createFromIconInner Instrument() {
        return first;
    }

    public WrappedDrawableApi21 values() {
        return second;
    }

    public PerformanceDependency invoke() {
        return dependency;
    }

    public app.ComponentProvider<app.PerformanceDependency> valueOf() {
        return () -> appDependency;
    }
}
