// Stand-in for a value type of Google ads' internal service graph.
package com.google.android.gms.internal.ads;

public class zzfdi {
}
