// Stand-in for Google ads' internal instance provider.
package com.google.android.gms.internal.ads;

public interface zzhfa extends zzhfj {
}
