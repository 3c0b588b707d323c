// Stand-in for Google ads' internal settings provider.
package com.google.android.gms.internal.ads;

public interface zzbdr extends zzhfj {
    @Override
    zzbdq zzb();
}
