/*
 * An attendance report: a from/to range as strings, plus its batches.
 */
package net.valnetra.buildo.render.data.attendance

import androidx.annotation.Keep

@Keep
data class AttendanceData(
  val from: String,
  val to: String,
  val batches: List<BatchData>
)
