package com.stream.play.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.stream.play.data.youtube.youtubeToolAvailable
import com.stream.play.designsystem.theme.OnePlayColors
import com.stream.play.feature.admin.AdminDashboardScreen
import com.stream.play.feature.auth.SessionViewModel

/** Saver mapping [Tab] to its stable [Tab.key] for configuration-change survival. */
private val TabSaver = Saver<Tab, String>(save = { it.key }, restore = { key -> Tab.fromKey(key) })

/**
 * Top-level navigation host. The main area is a type-safe [NavHost]: the MainTabs shell plus pushed
 * rail detail, search, auth, title detail, player and admin routes. A single [SessionViewModel] owns
 * the user state.
 */
@Composable
fun AppScaffold(modifier: Modifier = Modifier) {
    val navController = rememberNavController()
    // Created here rather than inside a destination, so every route shares this one instance and
    // its user state instead of getting one per back-stack entry.
    val session: SessionViewModel = viewModel { SessionViewModel() }
    // Collection pauses while the lifecycle is below STARTED, so the gate below and the auth
    // effect see the latest user only while visible.
    val user by session.user.collectAsStateWithLifecycle()

    // Gate for title taps: a signed-in user runs the action, anyone else is sent to the auth screen.
    val onAction: (() -> Unit) -> Unit = { action ->
        if (user != null) action() else navController.navigate(AuthRoute)
    }
    val bg = OnePlayColors.background

    NavHost(
        navController = navController,
        startDestination = MainRoute,
        modifier = modifier.fillMaxSize().background(bg),
    ) {
        composable<MainRoute> {
            MainTabs(
                onTitleClick = { titleId -> onAction { navController.navigate(DetailRoute(titleId)) } },
                onAdminClick = { navController.navigate(AdminRoute) },
                onSearchClick = { navController.navigate(SearchRoute) },
                onRailClick = { railId -> navController.navigate(RailDetailRoute(railId)) },
            )
        }
        // Rail detail: pushed full-screen on top of MainTabs.
        composable<RailDetailRoute> { entry ->
            val railId = entry.toRoute<RailDetailRoute>().railId
            RailDetailDestination(
                key = railId, // route arg is the rail key
                onBack = { navController.popBackStack() }, // Back pops back to MainTabs
                onTitleClick = { titleId -> onAction { navController.navigate(DetailRoute(titleId)) } },
            )
        }
        // Search page: pushed full-screen from the header search icon.
        composable<SearchRoute> {
            SearchDestination(
                onBack = { navController.popBackStack() },
                onTitleClick = { titleId -> onAction { navController.navigate(DetailRoute(titleId)) } },
            )
        }
        composable<AuthRoute> {
            // Leaves the auth screen once a user is signed in.
            LaunchedEffect(user) {
                // Keyed on user, so this runs on entry and again on each sign-in change; a user
                // already signed in when the route opens is popped straight back.
                if (user != null) navController.popBackStack()
            }
            AuthTab()
        }
        composable<DetailRoute> { entry ->
            val route: DetailRoute = entry.toRoute()
            DetailDestination(
                titleId = route.titleId, // route arg is the title id
                onBack = { navController.popBackStack() },
                onPlay = { navController.navigate(PlayerRoute(route.titleId)) }, // carry the id to the player
                onTitleClick = { targetId -> navController.navigate(DetailRoute(targetId)) },
            )
        }
        composable<PlayerRoute> { entry ->
            val route: PlayerRoute = entry.toRoute()
            PlayerDestination(
                titleId = route.titleId, // route arg is the title id
                onBack = { navController.popBackStack() },
            )
        }
        // Admin section entry.
        composable<AdminRoute> {
            // The YouTube sub-section is offered only when the YouTube tool is available; null hides it.
            AdminDashboardScreen(
                onBack = { navController.popBackStack() },
                onUsersClick = { navController.navigate(AdminUsersRoute) },
                onYoutubeClick = if (youtubeToolAvailable) ({ navController.navigate(AdminYoutubeRoute) }) else null,
            )
        }
        // Admin Users: pushed full-screen on top of the Admin hub. Back pops to Admin.
        composable<AdminUsersRoute> {
            AdminUsersDestination(onBack = { navController.popBackStack() })
        }
        // Admin YouTube: registered only when the YouTube tool is available. Back pops to the hub.
        if (youtubeToolAvailable) {
            // Routes must be registered before navigation; when the flag is false this destination
            // does not exist, and only the null click above keeps it unreachable.
            composable<AdminYoutubeRoute> {
                AdminYoutubeDestination(onBack = { navController.popBackStack() })
            }
        }
    }
}
