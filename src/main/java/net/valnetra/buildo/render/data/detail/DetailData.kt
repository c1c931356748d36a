package net.valnetra.buildo.render.data.detail

import androidx.annotation.Keep

/**
 * Data for detail rendering
 */
@Keep
data class DetailData(
    val name: String,
    val from: String,
    val to: String,
    val hoursSum: String,
    val records: List<RecordData>
)
