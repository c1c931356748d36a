/*
 * Mutable worker record: id, name, email and phone, defaulting to 0 or empty.
 */
package net.valnetra.buildo.module.backup.version.legacy_v2.model

import androidx.annotation.Keep

@Suppress("PropertyName")
@Keep
data class WorkerData (
    var id: Long = 0,
    var name: String = "",
    var email: String = "",
    var phone: String = ""
)
