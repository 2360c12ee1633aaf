/*
 * Gson-mapped LockActivitiesModel naming a stream and a media source, with a list of param/value
 * pairs that defaults to empty.
 */
package sol.ofgag.eadf.models

import com.google.gson.annotations.SerializedName

data class CurrentActivityData(
    @SerializedName("stream_id") val streamId: String,
    @SerializedName("media_source") val source: String,
    @SerializedName("sub_ids") val params: List<NextActivityData> = listOf()
) : LockActivitiesModel() {

    /**
     * The value may be null, and param falls back to "key" when it is built in Kotlin without one.
     */
    data class NextActivityData(
        @SerializedName("param") val param: String = "key",
        @SerializedName("value") val value: String?
    )
}
