package com.stream.play.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.backhandler.BackHandler
import androidx.navigation.NavHostController
import com.stream.play.data.catalog.TitleCatalog
import com.stream.play.designsystem.theme.OnePlayColors
import com.stream.play.model.User

/**
 * Saves the enum by name. Restoring a name that no longer matches a Tab constant makes valueOf
 * throw.
 */
private val TabSaver = Saver<Tab, String>(
    save = { it.name },
    restore = { Tab.valueOf(it) },
)

private fun NavHostController.navigateOrSignIn(user: State<User?>, action: () -> Unit) {
    // The user is read when this is called, not when it is built, so a later sign-in is seen. When
    // signed out, the action is dropped and sign-in opens instead.
    if (user.value != null) action() else navigate(AuthRoute)
}

// Live titles go straight to the player; everything else opens the detail screen.
private fun NavHostController.openTitle(perform: (() -> Unit) -> Unit, id: String) {
    perform {
        // An id missing from the catalog falls through to the detail screen.
        val title = TitleCatalog.titleById(id)
        if (title != null && title.isLive) navigate(PlayerRoute(id)) else navigate(DetailRoute(id))
    }
}

@Composable
private fun MainTabs(
    onOpenTitle: (String) -> Unit,
    onOpenAdmin: () -> Unit,
    onOpenSearch: () -> Unit,
    onOpenRailDetail: (String) -> Unit,
) {
    var tab by rememberSaveable(stateSaver = TabSaver) { mutableStateOf(Tab.Home) }
    // Back returns to Home first. On Home the handler is off, so back leaves this screen.
    BackHandler(enabled = tab != Tab.Home) { tab = Tab.Home }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        bottomBar = {
            OnePlayBottomBar(
                tab = tab,
                onSelect = { tab = it },
            )
        },
        containerColor = OnePlayColors.background,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { innerPadding ->
        Box(
            Modifier
                .fillMaxSize()
                .padding(bottom = innerPadding.calculateBottomPadding()),
        ) {
            when (tab) {
                Tab.Home -> HomeTab(
                    onOpenTitle = onOpenTitle,
                    onOpenSearch = onOpenSearch,
                    onOpenProfile = { tab = Tab.Profile },
                    onOpenRail = { railId ->
                        if (railId == "live-tv") {
                            // This rail has its own tab, so it switches tabs instead of opening a
                            // rail detail screen.
                            tab = Tab.LiveTv
                        } else {
                            onOpenRailDetail(railId)
                        }
                    },
                )
                Tab.LiveTv -> LiveTvTab(
                    onOpenTitle = onOpenTitle,
                )
                Tab.Downloads -> DownloadsPlaceholder()
                Tab.Profile -> ProfileTab(onOpenAdmin = onOpenAdmin)
            }
        }
    }
}
