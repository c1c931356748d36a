package net.valnetra.buildo.service.google_drive.entity

import androidx.annotation.Keep

@Keep
data class File @JvmOverloads constructor(
    /** The ID of the file. */
    var id: String? = null,
    /** The name of the file. */
    val name: String,
    /** The MIME type of the file. */
    var mimeType: String? = null,
    /** A collection of arbitrary key-value pairs which are private to the requesting app. */
    var appProperties: Map<String, String>? = null,
    /** The IDs of the parent folders which contain the file. */
    var parents: List<String>? = null,
)
