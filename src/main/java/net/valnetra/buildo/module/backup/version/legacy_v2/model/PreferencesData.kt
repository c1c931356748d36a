/*
 * Read-only bundle of contact, company, notification and default-time settings; each field
 * defaults to empty, false or zero.
 */
package net.valnetra.buildo.module.backup.version.legacy_v2.model

import androidx.annotation.Keep

@Keep
data class PreferencesData(
    val bossName: String = "",
    val bossEmail: String = "",
    val bossPhone: String = "",
    val companyName: String = "",
    val companyAddress: String = "",
    val companyEmail: String = "",
    val companyPhone: String = "",
    val companyLogo: String = "",
    val logoEnabled: Boolean = false,
    val driveEnabled: Boolean = false,
    val notifEnabled: Boolean = false,
    val notifHour: Int = 0,
    val notifMinute: Int = 0,
    val defStartHour: Int = 0,
    val defStartMinute: Int = 0,
    val defStopHour: Int = 0,
    val defStopMinute: Int = 0,
    val prediction: Boolean = false
)
