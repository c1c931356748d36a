/*
 * Pairs a name with an amount string, and RecordData uses it for both its worker and machine
 * entries.
 */
package net.valnetra.buildo.render.data.records

import androidx.annotation.Keep

@Keep
data class TimeLogData(
    val name: String,
    val amount: String
)
