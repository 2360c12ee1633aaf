package sol.ofgag.eadf.models

import com.google.gson.annotations.SerializedName

data class Salem (
    @SerializedName("status") var status: Boolean,
    @SerializedName("stream_id") val streamId: String? = "none",
    @SerializedName("source") val source: String? = "organic",
    @SerializedName("sub_ids") val subIds: List<PointsSaver.Values>? = emptyList()
)
