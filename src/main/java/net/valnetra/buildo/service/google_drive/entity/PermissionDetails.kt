package net.valnetra.buildo.service.google_drive.entity

import androidx.annotation.Keep

@Keep
data class PermissionDetails (
    /** The permission type. */
    val permissionType: String,
    /** The permission's inherited role. */
    val role: String,
    /** The ID of the item from which this permission is inherited. */
    val inheritedFrom: String,
    /** Whether this permission is inherited. */
    val inherited: Boolean,
)
