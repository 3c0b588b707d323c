// Stand-in for Google ads' internal factory provider.
package com.google.android.gms.internal.ads;

public interface zzher extends zzhfj {
}
