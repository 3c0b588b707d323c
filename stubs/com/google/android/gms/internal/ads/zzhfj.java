// Stand-in for Google ads' internal provider: hands out a value.
package com.google.android.gms.internal.ads;

public interface zzhfj {
    Object zzb();
}
