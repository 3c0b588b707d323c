// Stand-in for Google ads' internal client-info provider.
package com.google.android.gms.internal.ads;

import client.ClientInfo;

public interface zzchs extends zzhfj {
    ClientInfo zza();
}
