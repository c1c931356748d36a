/*
 * One entry's content and photos strings; inside this package the name shadows Kotlin's Unit.
 */
package net.valnetra.buildo.component.email

import androidx.annotation.Keep

@Keep
data class Unit(
    val content: String,
    val photos: String
)
