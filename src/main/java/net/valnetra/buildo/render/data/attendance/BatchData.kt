/*
 * Groups a list of names, record rows and hoursSum strings.
 */
package net.valnetra.buildo.render.data.attendance

import androidx.annotation.Keep

@Keep
data class BatchData(val names: List<String>, val records: List<RecordData>, val hoursSum: List<String>)
