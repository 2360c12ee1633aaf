/*
 * Gson-mapped rule for one media source, where the stream id and every sub-id arrive as Values
 * entries.
 */
package sol.ofgag.eadf.models

import com.google.gson.annotations.SerializedName

class PointsSaver(
    @SerializedName("source")
    var source: String,
    @SerializedName("stream_id")
    val streamId: Values,
    @SerializedName("sub_ids")
    val values: List<Values> = listOf(),
) {

    /**
     * Pairs a parameter name with a value, and images is read from the JSON key split and stays
     * null when that key is absent.
     */
    data class Values(
        @SerializedName("param")
        var param: String,
        @SerializedName("value")
        val value: String,
        @SerializedName("split")
        val images: Images? = null
    )

    /**
     * Holds a split instruction made of a delimiter string and an integer position, and this class
     * does not apply it.
     */
    data class Images(
        @SerializedName("delimiter")
        val delimiter: String,
        @SerializedName("position")
        val position: Int
    )
}
