package net.valnetra.buildo.service.google_drive.entity

import androidx.annotation.Keep

/**
 * In the Drive API, nextPageToken is null when no further pages remain.
 */
@Keep
data class GetFilesResponse (
    /** The page token for the next page of files. */
    val nextPageToken: String?,
    /** Whether the search process was incomplete. */
    val incompleteSearch: Boolean,
    /** The list of files. */
    val files: List<File>,
)
