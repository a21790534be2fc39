/*
 * Defines the fixed set of top-level navigation tabs. Each tab pairs a string resource for its
 * label with a vector icon from the design system's icon set, so a tab bar can be built by
 * iterating the entries.
 */
package com.stream.play.navigation

import androidx.compose.ui.graphics.vector.ImageVector
import com.stream.play.designsystem.icon.OnePlayIcons
import org.jetbrains.compose.resources.StringResource
import play.app.shared.generated.resources.Res
import play.app.shared.generated.resources.nav_downloads
import play.app.shared.generated.resources.nav_home
import play.app.shared.generated.resources.nav_live_tv
import play.app.shared.generated.resources.nav_profile

/**
 * Top-level navigation tabs, each with a label resource and an icon.
 */
enum class Tab(val labelRes: StringResource, val icon: ImageVector) {
    /**
     * Declaration order sets each tab's ordinal and its position in Tab.entries.
     */
    Home(Res.string.nav_home, OnePlayIcons.Home),
    LiveTv(Res.string.nav_live_tv, OnePlayIcons.Tv),
    Downloads(Res.string.nav_downloads, OnePlayIcons.download),
    Profile(Res.string.nav_profile, OnePlayIcons.Profile),
}
