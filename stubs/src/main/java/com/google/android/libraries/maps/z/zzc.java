// Stand-in for com.google.android.libraries.maps.z.zzc (a load target inside the Maps SDK's bundled
// image loader, not served here): the methods that z.zzb in the app's sources implements.
package com.google.android.libraries.maps.z;

public interface zzc<T> {
    void zza();

    void zzb();

    void zzc();

    void zze();

    void zzg();

    void zzh();

    void zza(zzd callback);

    com.google.android.libraries.maps.y.zzd zzf();

    void zza(com.google.android.libraries.maps.y.zzd request);
}
