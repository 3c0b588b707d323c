package app.config

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Absent keys default to showing and forcing version "1.4".
 */
data class AppVersion(
    @field:JsonKey("isDisplay")
    val isDisplay: Boolean = true,
    @field:JsonKey("isForce")
    val isForce: Boolean = true,
    @field:JsonKey("latest_version")
    val lastVersion: String = "1.4",
)
