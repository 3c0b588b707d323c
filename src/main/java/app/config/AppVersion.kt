/*
 * Holds app version settings mapped from JSON, defaulting to shown, forced and version 1.4.
 */
package app.config

import com.google.gson.annotations.SerializedName

data class AppVersion(
    @field:SerializedName("isDisplay")
    val isDisplay: Boolean = true,
    @field:SerializedName("isForce")
    val isForce: Boolean = true,
    @field:SerializedName("latest_version")
    val lastVersion: String = "1.4",
)
