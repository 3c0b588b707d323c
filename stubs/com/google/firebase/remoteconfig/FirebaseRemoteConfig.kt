// Stand-in for Firebase Remote Config: no server here. A fetch reads the local JSON file named by
// the system property "remote_config.file" (an object of key to value; a value that is not a
// string is kept as its JSON text). With no file set, every key is "".
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonParser
import java.io.File

class FirebaseRemoteConfig private constructor() {
    @Volatile
    private var values: Map<String, String> = emptyMap()
    var settings: FirebaseRemoteConfigSettings? = null
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings) {
        this.settings = settings
    }

    fun fetchAndActivate(): Task<Boolean> = try {
        val path = System.getProperty(FILE_PROPERTY)
        values = if (path.isNullOrEmpty()) emptyMap() else
            JsonParser.parseString(File(path).readText()).asJsonObject.entrySet().associate { (key, value) ->
                key to if (value.isJsonPrimitive) value.asString else value.toString()
            }
        Tasks.forResult(true)
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    fun getString(key: String): String = values[key] ?: ""

    companion object {
        const val FILE_PROPERTY = "remote_config.file"
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
