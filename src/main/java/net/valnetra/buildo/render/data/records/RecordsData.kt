/*
 * Groups investor and construction details with a list of RecordData entries, and every field
 * defaults to an empty string or list.
 */
package net.valnetra.buildo.render.data.records

import androidx.annotation.Keep

@Keep
data class RecordsData @JvmOverloads constructor(
    var investorName: String = "",
    var investorEmail: String = "",
    var investorPhone: String = "",
    var constructionName: String = "",
    var constructionAddress: String = "",
    var records: List<RecordData> = emptyList()
)
