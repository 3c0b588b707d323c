/*
 * Builder action that sets the minimum Remote Config fetch interval to five seconds.
 */
package app.ads

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object RemoteConfigSettingsAction : Function1<FirebaseRemoteConfigSettings.Builder, Unit> {
    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder){
        builder.setMinimumFetchIntervalInSeconds(5)
    }
}
