// Stand-in for Google ads' internal shared executor holder.
package com.google.android.gms.internal.ads;

public final class zzffh {
    private static final zzgcs SHARED = new zzgcs();

    public static zzgcs zzc() {
        return SHARED;
    }
}
