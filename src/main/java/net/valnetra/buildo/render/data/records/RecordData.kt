/*
 * Holds one record's values as preformatted strings, together with its worker, machine, material
 * and description lists, and every field defaults to empty.
 */
package net.valnetra.buildo.render.data.records

import androidx.annotation.Keep

@Keep
data class RecordData @JvmOverloads constructor(
    var date: String = "",
    var startTime: String = "",
    var stopTime: String = "",
    var weather: String = "",
    var code: String = "",
    var note: String = "",
    var workersHoursSum: String = "",
    var materialPriceSum: String = "",
    var workers: List<TimeLogData> = emptyList(),
    var machines: List<TimeLogData> = emptyList(),
    var materials: List<MaterialData> = emptyList(),
    var descriptions: List<DescriptionData> = emptyList()
)
