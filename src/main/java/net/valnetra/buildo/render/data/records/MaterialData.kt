package net.valnetra.buildo.render.data.records

import androidx.annotation.Keep

/**
 * Material entity data, used for rendering
 */
@Keep
data class MaterialData(
    val name: String,
    val amount: String,
    val price: String,
    val photos: List<String>
)
