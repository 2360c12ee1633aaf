/*
 * Gson-mapped configuration holding a tracking domain, an integration version, a traffic model, a
 * logging flag, a PointsSaver rule per media source and an organic setting.
 */
package sol.ofgag.eadf.models

import com.google.gson.annotations.SerializedName

/**
 * Kotlin property names differ from the JSON keys, so the SerializedName annotations alone tie
 * each field to its key.
 */
data class CrashModel(
    @SerializedName("user") var user: Boolean,
    @SerializedName("track_domain") var domain: String,
    @SerializedName("integration_version") var version: String,
    @SerializedName("traffic_model") var trafficModel: String,
    @SerializedName("log") var loggingEnabled: Boolean = false,
    @SerializedName("media_sources") val mediaSources: List<PointsSaver>,
    @SerializedName("organic") val organic: Salem = Salem(false),
)
