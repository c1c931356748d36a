/*
 * Machine record: a Long id and a name, each defaulting to 0 or empty.
 */
package net.valnetra.buildo.module.backup.version.legacy_v2.model

import androidx.annotation.Keep

@Keep
data class MachineData(
    var id: Long = 0,
    var name: String = ""
)
