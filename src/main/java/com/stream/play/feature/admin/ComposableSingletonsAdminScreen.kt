package com.stream.play.feature.admin

import androidx.compose.runtime.Composable

/** Admin dashboard with no-op navigation callbacks, for previews. */
internal val AdminDashboardScreenPreviewContent: @Composable () -> Unit = {
    AdminDashboardScreen({}, {}, {})
}
