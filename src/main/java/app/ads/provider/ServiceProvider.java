/*
 * Assembles a Service from twelve stored providers plus one value from the static zzffh.zzc(). The
 * constructor only keeps the providers, and each zzb() call asks them for their current values and
 * passes all thirteen values to the Service constructor. Nothing is cached here, so every zzb()
 * call builds a separate Service.
 */
package app.ads.provider;

import android.content.Context;

import client.ClientInfo;

import com.google.android.gms.internal.ads.zzava;
import com.google.android.gms.internal.ads.zzbdq;
import com.google.android.gms.internal.ads.zzbdr;
import com.google.android.gms.internal.ads.zzcgx;
import com.google.android.gms.internal.ads.zzche;
import com.google.android.gms.internal.ads.zzchs;
import com.google.android.gms.internal.ads.zzdsb;
import com.google.android.gms.internal.ads.zzfcn;
import com.google.android.gms.internal.ads.zzfdi;
import com.google.android.gms.internal.ads.zzffh;
import com.google.android.gms.internal.ads.zzfja;
import com.google.android.gms.internal.ads.zzgcs;
import com.google.android.gms.internal.ads.zzher;
import com.google.android.gms.internal.ads.zzhfa;
import com.google.android.gms.internal.ads.zzhfj;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Being a zzher, an instance can be stored in a zzhfj field, as the constructor does with
 * cacheProviderAr.
 */
public final class ServiceProvider implements zzher {
    public final zzhfj cacheProvider;
    public final zzhfj contextProvider;
    public final zzhfj requestProvider;
    public final zzhfj infoProvider;
    public final zzhfj executorProvider;
    public final zzhfj dataProvider;
    public final zzhfj loaderProvider;
    public final zzhfj holderProvider;
    public final zzhfj settingsProvider;
    public final zzhfj sessionProvider;
    public final zzhfj trackerProvider;
    public final zzhfj reporterProvider;

    /**
     * The parameters have narrower types, but each is stored as a zzhfj. Those narrower types
     * matter for the three providers that zzb() casts back to zzche, zzchs and zzbdr.
     */
    public ServiceProvider(zzher cacheProviderAr,
                           zzche contextProviderAr,
                           zzhfa requestProviderAr,
                           zzhfa infoProviderAr,
                           zzhfa executorProviderAr,
                           zzhfa dataProviderAr,
                           zzhfa loaderProviderAr,
                           zzchs holderProviderAr,
                           zzbdr settingsProviderAr,
                           zzhfa sessionProviderAr,
                           zzhfa trackerProviderAr,
                           zzhfa reporterProviderAr) {
        this.cacheProvider = cacheProviderAr;
        this.contextProvider = contextProviderAr;
        this.requestProvider = requestProviderAr;
        this.infoProvider = infoProviderAr;
        this.executorProvider = executorProviderAr;
        this.dataProvider = dataProviderAr;
        this.loaderProvider = loaderProviderAr;
        this.holderProvider = holderProviderAr;
        this.settingsProvider = settingsProviderAr;
        this.sessionProvider = sessionProviderAr;
        this.trackerProvider = trackerProviderAr;
        this.reporterProvider = reporterProviderAr;
    }

    // Builds a new Service from the values of all injected providers.
    @Override
    public final Object zzb() {
        // The casts on provider results are not checked against the constructor's types. A
        // provider that yields another type fails here with a ClassCastException, not when it is
        // passed in.
        zzcgx cache = (zzcgx) this.cacheProvider.zzb();
        // The cast to zzche is needed to reach zza(). It cannot fail, because the field is final
        // and the constructor only accepts a zzche. holderProvider and settingsProvider work the
        // same way.
        Context context = ((zzche) this.contextProvider).zza();
        zzava request = (zzava) this.requestProvider.zzb();
        zzfdi info = (zzfdi) this.infoProvider.zzb();
        // This is the one input not taken from a provider, and it is fetched again on every call.
        zzgcs sharedInstance = zzffh.zzc();
        ScheduledExecutorService executorService = (ScheduledExecutorService) this.executorProvider.zzb();
        zzdsb data = (zzdsb) this.dataProvider.zzb();
        zzfja loader = (zzfja) this.loaderProvider.zzb();
        ClientInfo activity = ((zzchs) this.holderProvider).zza();
        zzbdq settings = ((zzbdr) this.settingsProvider).zzb();
        zzfcn session = (zzfcn) sessionProvider.zzb();
        Tracker tracker = (Tracker) trackerProvider.zzb();
        Reporter reporter = (Reporter) reporterProvider.zzb();
        // The arguments follow the Service constructor's order, with sharedInstance fifth, so a
        // change to either side must keep the two in step.
        Service service = new Service(cache, context, request, info, sharedInstance, executorService, data, loader, activity, settings, session, tracker, reporter);
        return service;
    }
}
