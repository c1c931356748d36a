package net.valnetra.buildo.service.google_drive.entity

import androidx.annotation.Keep
import java.util.Date

@Keep
data class Permission (
    /** Identifies what kind of resource this is. */
    val kind: String,
    /** The ID of this permission. */
    val id: String,
    /** The type of the grantee. */
    val type: String,
    /** The email address of the user or group to which this permission refers. */
    val emailAddress: String,
    /** The domain to which this permission refers. */
    val domain: String,
    /** The role granted by this permission. */
    val role: String,
    /** Whether the link is discoverable by searching. */
    val allowFileDiscovery: Boolean,
    /** A displayable name for users, groups or domains. */
    val displayName: String,
    /** A link to the user's profile photo, if available. */
    val photoLink: String,
    /** The time at which this permission will expire. */
    val expirationTime: Date,
    val permissionDetails: List<PermissionDetails>,
    val deleted: Boolean,
)
