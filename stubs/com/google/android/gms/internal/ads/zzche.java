// Stand-in for Google ads' internal context provider.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface zzche extends zzhfj {
    Context zza();
}
