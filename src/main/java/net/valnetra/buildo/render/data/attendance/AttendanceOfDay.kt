/*
 * Pairs one date with hours per attendee, keyed by Long id.
 */
package net.valnetra.buildo.render.data.attendance

import androidx.annotation.Keep
import java.time.LocalDate

@Keep
data class AttendanceOfDay(val date: LocalDate, val hoursOfAttendees: Map<Long, Double>)
