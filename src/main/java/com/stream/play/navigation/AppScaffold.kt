/*
 * Builds the app's navigation. AppScaffold sets up a NavHost whose root route shows MainTabs.
 * MainTabs is a bottom-bar shell that keeps its selected Tab in saveable state and switches tabs
 * in place, without using the nav controller. Each pushed route (rail detail, search, auth, title
 * detail, player and the admin pages) reads its arguments with toRoute and passes them to a
 * Destination composable. That composable gets a view model, collects its uiState and turns screen
 * callbacks into navController pushes and pops. Title taps pass through a session gate: the
 * SessionViewModel user decides whether the action runs or the auth route is pushed, and the auth
 * route pops itself once a user appears. The profile tab uses its own view model state to choose
 * between a blank background, the auth screen, email verification and the profile screen.
 */
package com.stream.play.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.backhandler.BackHandler
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.stream.play.brand.LocalBrand
import com.stream.play.data.auth.rememberAppleSignInLauncher
import com.stream.play.data.auth.rememberGoogleSignInLauncher
import com.stream.play.data.catalog.TitleCatalog
import com.stream.play.data.device.rememberDeviceInfo
import com.stream.play.data.push.rememberPushTokenProvider
import com.stream.play.data.youtube.youtubeToolAvailable
import com.stream.play.designsystem.theme.Dimens
import com.stream.play.designsystem.theme.OnePlayColors
import com.stream.play.designsystem.theme.OnePlayTheme
import com.stream.play.designsystem.theme.OnePlayType
import com.stream.play.feature.admin.AdminDashboardScreen
import com.stream.play.feature.admin.AdminUsersScreen
import com.stream.play.feature.admin.AdminViewModel
import com.stream.play.feature.admin.AdminYoutubeScreen
import com.stream.play.feature.admin.AdminYoutubeViewModel
import com.stream.play.feature.auth.AuthScreen
import com.stream.play.feature.auth.AuthViewModel
import com.stream.play.feature.auth.SessionViewModel
import com.stream.play.feature.auth.VerifyEmailScreen
import com.stream.play.feature.auth.VerifyEmailViewModel
import com.stream.play.feature.detail.DetailScreen
import com.stream.play.feature.detail.DetailUiState
import com.stream.play.feature.detail.DetailViewModel
import com.stream.play.feature.home.HomeScreen
import com.stream.play.feature.home.HomeViewModel
import com.stream.play.feature.livetv.LiveTvScreen
import com.stream.play.feature.livetv.LiveTvViewModel
import com.stream.play.feature.player.PlayerScreen
import com.stream.play.feature.player.PlayerUiState
import com.stream.play.feature.player.PlayerViewModel
import com.stream.play.feature.profile.ProfileScreen
import com.stream.play.feature.profile.ProfileViewModel
import com.stream.play.feature.raildetail.RailDetailScreen
import com.stream.play.feature.raildetail.RailDetailViewModel
import com.stream.play.feature.search.SearchScreen
import com.stream.play.feature.search.SearchViewModel
import com.stream.play.model.User
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview
import play.app.shared.generated.resources.Res
import play.app.shared.generated.resources.nav_downloads

/**
 * Top-level navigation host. The main area is a type-safe [NavHost]: the MainTabs shell plus pushed
 * rail detail, search, auth, title detail, player and admin routes. A single [SessionViewModel] owns
 * the user state.
 */
@Composable
fun AppScaffold(modifier: Modifier = Modifier) {
    // Every navigation lambda below closes over this one remembered controller, so all pushes and
    // pops act on the same back stack.
    val navController = rememberNavController()
    // This is looked up outside the NavHost, so it belongs to the enclosing owner rather than to
    // any back stack entry, and every destination sees the same session.
    val session: SessionViewModel = viewModel { SessionViewModel() }
    // Because user is a delegated State, the onAction lambda and the LaunchedEffect read its
    // current value when they run, not the value from the composition that created them.
    val user by session.user.collectAsStateWithLifecycle()

    // Gate for title taps: a signed-in user runs the action, anyone else is sent to the auth screen.
    val onAction: (() -> Unit) -> Unit = { action ->
        if (user != null) action() else navController.navigate(AuthRoute)
    }

    // MainRoute is the start destination, so it is the root of the back stack, and repeated
    // popBackStack calls from pushed pages unwind back to MainTabs.
    NavHost(
        navController = navController,
        startDestination = MainRoute,
        modifier = modifier.fillMaxSize().background(OnePlayColors.background),
    ) {
        // MainTabs receives only callbacks and never touches navController, so tab changes inside
        // it add nothing to the back stack.
        composable<MainRoute> {
            MainTabs(
                onOpenTitle = { titleId -> navController.openTitle(onAction, titleId) },
                onOpenAdmin = { navController.navigate(AdminRoute) },
                onOpenSearch = { navController.navigate(SearchRoute) },
                onOpenRailDetail = { railId -> navController.navigate(RailDetailRoute(railId)) },
            )
        }
        // Rail detail: pushed full-screen on top of MainTabs.
        composable<RailDetailRoute> { entry ->
            val railId = entry.toRoute<RailDetailRoute>().railId
            // Each RailDetailRoute push creates a new back stack entry, and RailDetailDestination
            // looks up its view model in that entry.
            RailDetailDestination(
                railId = railId, // route arg is the rail key
                onBack = { navController.popBackStack() }, // Back pops back to MainTabs
                onTitleClick = { titleId -> navController.openTitle(onAction, titleId) },
            )
        }
        // Search page: pushed full-screen from the header search icon.
        composable<SearchRoute> {
            SearchDestination(
                onBack = { navController.popBackStack() },
                onTitleClick = { titleId -> navController.openTitle(onAction, titleId) },
            )
        }
        // The onAction gate pushes this route, and it discards the action that was requested, so
        // after signing in the user returns to the previous page rather than to the tapped title.
        composable<AuthRoute> {
            // Leaves the auth screen once a user is signed in.
            LaunchedEffect(user) {
                // The effect restarts whenever user changes and also runs on first composition. If
                // a user is already present when this entry appears, the entry pops at once.
                if (user != null) navController.popBackStack()
            }
            AuthTab()
        }
        composable<DetailRoute> { entry ->
            val route: DetailRoute = entry.toRoute()
            // Related taps push another DetailRoute directly, skipping the onAction gate and the
            // live check. Chains of related titles therefore stack, and Back unwinds them one at a
            // time.
            DetailDestination(
                titleId = route.titleId, // route arg is the title id
                onBack = { navController.popBackStack() },
                onPlay = { navController.navigate(PlayerRoute(route.titleId)) }, // carry the id to the player
                onRelatedClick = { targetId -> navController.navigate(DetailRoute(targetId)) },
            )
        }
        composable<PlayerRoute> { entry ->
            val route: PlayerRoute = entry.toRoute()
            // Live titles reach this route straight from openTitle; other titles reach it through
            // the detail screen's play action.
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
                onOpenUsers = { navController.navigate(AdminUsersRoute) },
                onOpenYoutube = if (youtubeToolAvailable) ({ navController.navigate(AdminYoutubeRoute) }) else null,
            )
        }
        // Admin Users: pushed full-screen on top of the Admin hub. Back pops to Admin.
        composable<AdminUsersRoute> {
            // The admin hub and the users page are both pushed, so Back here returns to the hub,
            // and Back again returns to the profile tab.
            AdminUsersDestination(onBack = { navController.popBackStack() })
        }
        // Admin YouTube: registered only when the YouTube tool is available. Back pops to the hub.
        if (youtubeToolAvailable) {
            // The route registration and the hub's onOpenYoutube both read youtubeToolAvailable.
            // While that flag is false, the hub gets null and has no way to navigate to this
            // route.
            composable<AdminYoutubeRoute> {
                AdminYoutubeDestination(onBack = { navController.popBackStack() })
            }
        }
    }
}

/**
 * Tab is stored by its enum name and restored with valueOf. If a saved name no longer matches a
 * constant, valueOf throws IllegalArgumentException during restore.
 */
private val TabSaver = Saver<Tab, String>(
    save = { it.name },
    restore = { Tab.valueOf(it) },
)

/**
 * This is the same sign-in gate as onAction, but it takes the State itself and reads user.value
 * when it is called.
 */
private fun NavHostController.navigateOrSignIn(user: State<User?>, action: () -> Unit) {
    if (user.value != null) action() else navigate(AuthRoute)
}

// Live titles go straight to the player; everything else opens the detail screen.
private fun NavHostController.openTitle(perform: (() -> Unit) -> Unit, id: String) {
    // The catalog lookup runs inside the gated action, so it happens only for signed-in users. For
    // example, a live title id goes to PlayerRoute(id), while a non-live id or one the catalog
    // does not know (null) goes to DetailRoute(id).
    perform {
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
    // The selected tab survives recomposition and saved-state restore through TabSaver, and it
    // starts on Home.
    var tab by rememberSaveable(stateSaver = TabSaver) { mutableStateOf(Tab.Home) }
    // The handler is enabled only away from Home: Back from Profile returns to Home. On Home it is
    // disabled, so Back falls through to the NavHost and the system.
    BackHandler(enabled = tab != Tab.Home) { tab = Tab.Home }

    // Content window insets are zeroed, and only innerPadding's bottom value is applied, so tab
    // content stops above the bottom bar while top insets are left to each tab.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        bottomBar = {
            OnePlayBottomBar(
                selected = tab,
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
            // Switching tabs removes the previous tab's composable. View models fetched inside the
            // tabs belong to the MainRoute back stack entry, so they persist across tab switches.
            when (tab) {
                Tab.Home -> HomeTab(
                    onTitleClick = onOpenTitle,
                    onSearchClick = onOpenSearch,
                    onProfileClick = { tab = Tab.Profile },
                    onViewAllClick = { railId ->
                        if (railId == "live-tv") {
                            tab = Tab.LiveTv
                        } else {
                            onOpenRailDetail(railId)
                        }
                    },
                )
                Tab.LiveTv -> LiveTvTab(
                    onChannelClick = onOpenTitle,
                )
                // The Downloads tab has no view model and only shows its label.
                Tab.Downloads -> DownloadsPlaceholder()
                Tab.Profile -> ProfileTab(onOpenAdmin = onOpenAdmin)
            }
        }
    }
}

@Composable
private fun HomeTab(
    onTitleClick: (String) -> Unit,
    onSearchClick: () -> Unit,
    onProfileClick: () -> Unit,
    onViewAllClick: (String) -> Unit,
) {
    // The brand config is read during composition, because the factory lambda below is not
    // composable and cannot read CompositionLocals itself.
    val config = LocalBrand.current
    // viewModel() calls the factory only when no HomeViewModel exists yet for this owner, so the
    // brand config is captured once and later changes to LocalBrand do not rebuild it.
    val vm: HomeViewModel = viewModel(factory = viewModelFactory { initializer { HomeViewModel(config) } })
    // The flow is collected only while the lifecycle is at least STARTED, and the screen
    // re-renders on each new state.
    val state by vm.uiState.collectAsStateWithLifecycle()
    HomeScreen(state, onTitleClick, onSearchClick, onProfileClick, onViewAllClick)
}

@Composable
private fun LiveTvTab(onChannelClick: (String) -> Unit) {
    val vm: LiveTvViewModel = viewModel(factory = viewModelFactory { initializer { LiveTvViewModel() } })
    // vm.uiState is passed on as is, without being collected here.
    LiveTvScreen(vm.uiState, onChannelClick)
}

@Composable
private fun ProfileTab(onOpenAdmin: () -> Unit) {
    // rememberDeviceInfo is @Composable, so capture it here and feed it into the
    // (non-composable) viewModel factory below.
    val deviceInfo = rememberDeviceInfo()
    // The push token provider, like deviceInfo, is captured for the factory. Both are used only
    // when the factory first builds ProfileViewModel for this owner.
    val pushTokenProvider = rememberPushTokenProvider()
    val vm: ProfileViewModel = viewModel(
        factory = viewModelFactory { initializer { ProfileViewModel(deviceInfo = deviceInfo, pushTokens = pushTokenProvider) } },
    )
    val state by vm.uiState.collectAsStateWithLifecycle()
    // Copying state.user into a local val lets the when branches below smart-cast it to non-null.
    val user = state.user
    // The branch order matters. Until authResolved is true, the auth screen is held back, because
    // user is not yet known. Only after that does a null user mean signed out, and a signed-in
    // user with an unverified email sees the verification screen before the profile.
    when {
        // Before the first auth verdict arrives, show only the background.
        !state.authResolved -> Box(Modifier.fillMaxSize().background(OnePlayColors.background))
        user == null -> AuthTab()
        !user.isEmailVerified -> VerifyEmailTab(email = user.email.orEmpty())
        else -> {
            // The flag uses remember, not rememberSaveable, so an open dialog closes if this
            // composition is recreated.
            val showDeleteDialog = remember { mutableStateOf(false) }
            ProfileScreen(
                state = state,
                onToggle = vm::onToggle,
                onRowClick = { row ->
                    when (row.id) {
                        "admin-dashboard" -> onOpenAdmin()
                        "sign-out" -> vm.signOut()
                        "delete-account" -> showDeleteDialog.value = true
                    }
                },
            )
            // The dialog is part of this branch, so it also disappears once the user becomes null
            // and ProfileTab switches to AuthTab.
            if (showDeleteDialog.value) {
                AlertDialog(
                    onDismissRequest = { showDeleteDialog.value = false },
                    confirmButton = {
                        TextButton(
                            onClick = { confirmDeleteAccount(vm, showDeleteDialog) },
                        ) { Text("Delete", color = OnePlayColors.destructive) }
                    },
                    dismissButton = {
                        DeleteDialogDismissButton(showDeleteDialog)
                    },
                    title = { Text("Delete your account?") },
                    text = {
                        Text(
                            "This permanently removes your account and clears your watch history " +
                                "and watchlist. You'll be signed out. This can't be undone.",
                        )
                    },
                    containerColor = OnePlayColors.surface,
                )
            }
        }
    }
}

/**
 * Both steps run in the same click, and the flag is cleared first, so the dialog is hidden on the
 * next recomposition whatever deleteAccount does to the state.
 */
private fun confirmDeleteAccount(model: ProfileViewModel, confirmOpen: MutableState<Boolean>) {
  confirmOpen.value = false
  model.deleteAccount()
}

@Composable
private fun DeleteDialogDismissButton(confirmOpen: MutableState<Boolean>) {
  // Cancel only clears the flag; no view model call is made.
  TextButton(onClick = { confirmOpen.value = false }) { Text("Cancel") }
}

@Composable
private fun VerifyEmailTab(email: String) {
  // This view model is created once per owner. Here the owner is the MainRoute entry, so it
  // survives tab switches.
  val model = viewModel { VerifyEmailViewModel() }
  val state by model.uiState.collectAsStateWithLifecycle()
  VerifyEmailScreen(
    email = email,
    state = state,
    onRefresh = model::checkVerified,
    onResend = model::resend,
    onSignOut = model::signOut,
  )
}

@Composable
private fun AuthTab() {
  // AuthTab appears both under AuthRoute and inside ProfileTab. Each of those has its own back
  // stack entry as owner, so each gets a separate AuthViewModel with separate form state.
  val model = viewModel { AuthViewModel() }
  val state by model.uiState.collectAsStateWithLifecycle()

  // The Apple launcher is null where the platform offers none; the Apple button is then left out.
  val googleSignIn = rememberGoogleSignInLauncher()
  // Both launchers are remembered composables and must be obtained here, not inside the view model
  // callbacks.
  val appleSignIn = rememberAppleSignInLauncher()

  AuthScreen(
    state = state,
    onEmailChange = model::onEmailChange,
    onPasswordChange = model::onPasswordChange,
    onSubmit = model::submit,
    onGoogleClick = { model.signInWithSso(googleSignIn) },
    onToggleMode = model::onToggleMode,
    onForgotPasswordClick = model::onForgotPasswordClick,
    onBackToSignIn = model::onBackToSignIn,
    onAppleClick = appleSignIn?.let { { model.signInWithSso(it) } },
  )
}

@Composable
private fun RailDetailDestination(
    railId: String,
    onBack: () -> Unit,
    onTitleClick: (String) -> Unit,
) {
    val config = LocalBrand.current
    // checkNotNull throws IllegalStateException with this message if no owner is provided. Inside
    // a NavHost destination, the owner is that route's back stack entry.
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // The key is railId, so within one owner each rail id maps to its own view model. The factory,
    // which captures railId and the brand config, runs only when no view model exists under that
    // key.
    val vm = viewModel<RailDetailViewModel>(
        viewModelStoreOwner = owner,
        key = railId,
        factory = viewModelFactory { initializer { RailDetailViewModel(railId, config) } },
    )
    Box(
        Modifier
            .fillMaxSize()
            .background(OnePlayColors.background),
        contentAlignment = Alignment.TopStart,
    ) {
        RailDetailScreen(
            state = vm.uiState,
            onBack = onBack,
            onTitleClick = onTitleClick,
        )
    }
}

@Composable
private fun SearchDestination(
    onBack: () -> Unit,
    onTitleClick: (String) -> Unit,
) {
    // The owner is resolved the same way as for rail detail, but with no key there is one
    // SearchViewModel per SearchRoute entry.
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val vm = viewModel<SearchViewModel>(
        viewModelStoreOwner = owner,
        factory = viewModelFactory { initializer { SearchViewModel() } },
    )

    // The search state is collected here, so each query change recomposes SearchScreen with new
    // results.
    val state by vm.uiState.collectAsStateWithLifecycle()
    Box(
        Modifier
            .fillMaxSize()
            .background(OnePlayColors.background),
        contentAlignment = Alignment.TopStart,
    ) {
        SearchScreen(
            state = state,
            onQueryChange = vm::onQueryChange,
            onFocused = vm::onFocused,
            onCancel = vm::onCancel,
            onTitleClick = onTitleClick,
            // Intentionally ignored.
            onCategoryClick = { },
            onBack = onBack,
        )
    }
}

// Composables for the detail and player destinations, which create their view models
// and wire the screen callbacks.
@Composable
private fun DetailDestination(
    titleId: String,
    onBack: () -> Unit,
    onPlay: () -> Unit,
    onRelatedClick: (String) -> Unit,
) {
    // Each DetailRoute push is its own owner, so stacked related titles each get a DetailViewModel
    // built with their own titleId.
    val viewModel: DetailViewModel = viewModel { DetailViewModel(titleId) }
    val uiState: DetailUiState by viewModel.uiState.collectAsStateWithLifecycle()
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(OnePlayColors.background),
        contentAlignment = Alignment.TopStart,
    ) {
        DetailScreen(
            state = uiState,
            onBack = onBack,
            onPlay = onPlay,
            onSeasonSelected = viewModel::onSeasonSelected,
            onToggleSynopsis = viewModel::onToggleSynopsis,
            onRelatedClick = onRelatedClick,
        )
    }
}

@Composable
private fun PlayerDestination(
    titleId: String,
    onBack: () -> Unit,
) {
    // One PlayerViewModel is built per PlayerRoute entry with its title id. Controls and
    // fullscreen state stay in that view model.
    val viewModel: PlayerViewModel = viewModel { PlayerViewModel(titleId) }
    val state: PlayerUiState by viewModel.uiState.collectAsStateWithLifecycle()
    PlayerScreen(
        state = state,
        onBack = onBack,
        onToggleControls = viewModel::onToggleControls,
        onControlsVisibleChange = viewModel::setControlsVisible,
        onToggleFullscreen = viewModel::onToggleFullscreen,
    )
}

@Composable
private fun AdminUsersDestination(onBack: () -> Unit) {
    // The users page gets its own view model in the AdminUsersRoute entry, separate from anything
    // the hub uses.
    val viewModel: AdminViewModel = viewModel { AdminViewModel() }
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(OnePlayColors.background),
        contentAlignment = Alignment.TopStart,
    ) {
        AdminUsersScreen(
            state = uiState,
            onBack = onBack,
        )
    }
}

@Composable
private fun AdminYoutubeDestination(onBack: () -> Unit) {
    // The convert action goes straight to the view model. The result reaches the screen only
    // through the uiState collected on the next line.
    val viewModel: AdminYoutubeViewModel = viewModel { AdminYoutubeViewModel() }
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(OnePlayColors.background),
        contentAlignment = Alignment.TopStart,
    ) {
        AdminYoutubeScreen(
            state = uiState,
            onConvert = viewModel::convert,
            onBack = onBack,
        )
    }
}

@Composable
internal fun OnePlayBottomBar(
    selected: Tab,
    onSelect: (Tab) -> Unit,
) {
    // The bar only lays out items. Selection state is owned by the caller and fed back through
    // onSelect.
    NavigationBar(
        containerColor = OnePlayColors.surface,
        contentColor = OnePlayColors.textTertiary,
    ) {
        onePlayBottomBarItems(selected, onSelect)
    }
}

@Composable
private fun RowScope.onePlayBottomBarItems(
    tab: Tab,
    onTabSelected: (Tab) -> Unit
) {
    // Tab.entries sets the order of the items, and an item is selected exactly when it equals tab,
    // so exactly one item is highlighted.
    Tab.entries.forEach { entry ->
        val label = stringResource(entry.labelRes)
        val selected = entry == tab

        NavigationBarItem(
            selected = selected,
            onClick = { onTabSelected(entry) },
            icon = {
                Icon(
                    entry.icon,
                    contentDescription = label,
                    modifier = Modifier.size(Dimens.tabIconSize),
                )
            },
            label = {
                Text(
                    text = label,
                    style = OnePlayType.caption.copy(letterSpacing = TextUnit.Unspecified),
                )
            },
            colors = NavigationBarItemDefaults.colors(
                selectedIconColor = LocalBrand.current.colors.primary,
                selectedTextColor = LocalBrand.current.colors.primary,
                indicatorColor = Color.Transparent,
                unselectedIconColor = OnePlayColors.textTertiary,
                unselectedTextColor = OnePlayColors.textTertiary,
            ),
        )
    }
}

@Composable
private fun DownloadsPlaceholder() {
    // The placeholder fills the tab area, so the tab shows the background color with the label
    // centered.
    Box(modifier = Modifier.fillMaxSize().background(OnePlayColors.background)) {
        Text(
            text = stringResource(Res.string.nav_downloads),
            modifier = Modifier.padding(Dimens.space24).align(Alignment.Center),
            color = OnePlayColors.textTertiary,
            style = OnePlayType.heading,
        )
    }
}

@Preview
@Composable
private fun OnePlayBottomBarPreview() {
    OnePlayTheme {
        // The preview selects the first tab and passes a no-op onSelect, so taps in the preview
        // never change the highlighted item.
        OnePlayBottomBar(Tab.entries.first()) {}
    }
}
