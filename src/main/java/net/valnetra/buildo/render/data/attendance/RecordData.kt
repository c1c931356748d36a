/*
 * One record row: a date string and its hours as strings.
 */
package net.valnetra.buildo.render.data.attendance

import androidx.annotation.Keep

@Keep data class RecordData(val date: String, val hours: List<String>)
