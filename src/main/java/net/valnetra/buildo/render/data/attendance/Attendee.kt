/*
 * One attendee: a Long id, plus name and unit strings.
 */
package net.valnetra.buildo.render.data.attendance

import androidx.annotation.Keep

@Keep
data class Attendee(val id: Long, val name: String, val unit: String)
