/*
 * Holds description text and its photo strings for rendering.
 */
package net.valnetra.buildo.render.data.records

import androidx.annotation.Keep

/**
 * Keeps the class from being stripped or renamed by code shrinking.
 */
@Keep
data class DescriptionData(
    val content: String,
    val photos: List<String>
)
