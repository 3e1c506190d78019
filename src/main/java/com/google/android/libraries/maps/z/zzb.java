/*
 * Abstract target whose width and height are both fixed at Integer.MIN_VALUE and which stores one
 * zzd request; the empty void overrides do nothing, and a size request is answered at once through
 * the given callback.
 */
package com.google.android.libraries.maps.z;

import com.google.android.libraries.maps.ac.zzo;

public abstract class zzb<T> implements zzc<T> {
    private final int zzb;
    private com.google.android.libraries.maps.y.zzd zzc;
    private final int zza;

    @Override
    public final void zza() {
    }

    @Override
    public final void zzb() {
    }

    @Override
    public final void zzc() {
    }

    @Override
    public final void zze() {
    }

    @Override
    public final void zzg() {
    }

    public zzb() {
        this((byte) 0);
    }

    private zzb(byte b) {
        // The fields are set only when this check on the two values passes; otherwise construction
        // throws IllegalArgumentException quoting both.
        if (zzo.zza(-2147483648, -2147483648)) {
            this.zza = -2147483648;
            this.zzb = -2147483648;
            return;
        }
        throw new IllegalArgumentException(new StringBuilder(111).append("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: ").append(-2147483648).append(" and height: ").append(-2147483648).toString());
    }

    @Override
    public final void zza(zzd cb) {
        cb.zza(this.zza, this.zzb);
    }

    @Override
    public final com.google.android.libraries.maps.y.zzd zzf() {
        return this.zzc;
    }

    @Override
    public final void zzh() {
    }

    @Override
    public final void zza(com.google.android.libraries.maps.y.zzd request) {
        // Overwrites any earlier request; zzf returns null until this is called.
        this.zzc = request;
    }
}
