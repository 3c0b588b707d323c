// Stand-in for the ad service that ServiceProvider builds: it keeps what it was built from.
package app.ads.provider;

import android.content.Context;
import client.ClientInfo;
import com.google.android.gms.internal.ads.*;
import java.util.concurrent.ScheduledExecutorService;

public final class Service {
    public final Object[] parts;

    public Service(zzcgx cache, Context context, zzava request, zzfdi info, zzgcs shared,
                   ScheduledExecutorService executor, zzdsb data, zzfja loader, ClientInfo client,
                   zzbdq settings, zzfcn session, Tracker tracker, Reporter reporter) {
        parts = new Object[] {cache, context, request, info, shared, executor, data, loader, client,
                settings, session, tracker, reporter};
    }
}
