/*
 * Adapts a zzef object to the zzhy interface by forwarding each call to a fixed counterpart method
 * on the delegate, passing arguments and results through unchanged. The class keeps no state
 * besides that delegate and adds no checks, ordering or threading of its own, so all behaviour
 * comes from the delegate.
 */
package app;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzef;
import com.google.android.gms.measurement.internal.zzgr;
import com.google.android.gms.measurement.internal.zzgs;
import com.google.android.gms.measurement.internal.zzhy;

import java.util.List;
import java.util.Map;

public final class MeasurementHandler implements zzhy {
    /**
     * Assigned once in the constructor and never null-checked, so a null delegate surfaces as a
     * NullPointerException at the first forwarded call.
     */
    final zzef delegate;

    public MeasurementHandler(zzef delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int zza(String str) {
        return this.delegate.zza(str);
    }

    @Override
    public final long zzb() {
        return this.delegate.zzb();
    }

    /**
     * Method names differ between the two sides, so the pairings here, such as zzg to zzi, are the
     * whole mapping.
     */
    @Override
    public final Object zzg(int i) {
        return this.delegate.zzi(i);
    }

    @Override
    public final String zzh() {
        return this.delegate.zzm();
    }

    @Override
    public final String zzi() {
        return this.delegate.zzn();
    }

    @Override
    public final String zzj() {
        return this.delegate.zzo();
    }

    @Override
    public final String zzk() {
        return this.delegate.zzp();
    }

    @Override
    public final List zzm(String str, String str2) {
        return this.delegate.zzq(str, str2);
    }

    @Override
    public final Map zzo(String str, String str2, boolean z) {
        return this.delegate.zzr(str, str2, z);
    }

    @Override
    public final void zzp(String str) {
        this.delegate.zzv(str);
    }

    @Override
    public final void zzq(String str, String str2, Bundle bundle) {
        this.delegate.zzw(str, str2, bundle);
    }

    @Override
    public final void zzr(String str) {
        this.delegate.zzx(str);
    }

    @Override
    public final void zzs(String str, String str2, Bundle bundle) {
        this.delegate.zzz(str, str2, bundle);
    }

    @Override
    public final void zzt(String str, String str2, Bundle bundle, long j) {
        this.delegate.zzA(str, str2, bundle, j);
    }

    @Override
    public final void zzu(zzgs callback) {
        this.delegate.zzC(callback);
    }

    @Override
    public final void zzv(Bundle bundle) {
        this.delegate.zzE(bundle);
    }

    @Override
    public final void zzw(zzgr handler) {
        this.delegate.zzK(handler);
    }

    /**
     * zzu and zzx take the same zzgs type but route to zzC and zzP respectively, so swapping them
     * would invoke the other delegate method.
     */
    @Override
    public final void zzx(zzgs callback) {
        this.delegate.zzP(callback);
    }
}
