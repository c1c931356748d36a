package net.valnetra.buildo.render.data.detail

import androidx.annotation.Keep

/**
 * Data for record rendering
 */
@Keep
data class RecordData(
    val date: String,
    val constructionName: String,
    val hours: String
)
