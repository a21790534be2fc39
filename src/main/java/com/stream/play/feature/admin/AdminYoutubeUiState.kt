package com.stream.play.feature.admin

import com.stream.play.data.youtube.YoutubeMp3Result

/** State for the admin YouTube → MP3 screen. */
data class AdminYoutubeUiState(
    val inProgress: Boolean = false,
    /** Last successful conversion, or null. */
    val result: YoutubeMp3Result? = null,
    val error: String? = null,
)
