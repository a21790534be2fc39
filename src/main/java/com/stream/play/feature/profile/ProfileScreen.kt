/*
 * Builds a Compose profile and settings screen as a single LazyColumn holding a header with the
 * profile avatar and name, three settings groups, an optional error line and a bottom spacer.
 * settingsGroups turns a ProfileUiState and the current AppLanguage into SettingsGroup values, and
 * ProfileScreen renders them. ProfileScreen forwards toggles and row clicks to its caller, except
 * for the language row, which it handles itself by opening a picker dialog. The language is held
 * in an AppLanguageViewModel, not in ProfileUiState, and a local showLanguagePicker flag connects
 * that row's click to the dialog.
 */
package com.stream.play.feature.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel

import com.stream.play.brand.LocalBrand
import com.stream.play.data.settings.rememberLanguagePreference
import com.stream.play.designsystem.component.LanguagePickerDialog
import com.stream.play.designsystem.component.PlaceholderBrush
import com.stream.play.designsystem.component.SettingsGroup
import com.stream.play.designsystem.theme.Dimens
import com.stream.play.designsystem.theme.OnePlayColors
import com.stream.play.designsystem.theme.OnePlayTheme
import com.stream.play.designsystem.theme.OnePlayType
import com.stream.play.localization.AppLanguage
import com.stream.play.localization.AppLanguageViewModel
import com.stream.play.localization.displayLabel
import com.stream.play.model.SettingsGroup
import com.stream.play.model.SettingsRow

import org.jetbrains.compose.resources.stringResource

import play.app.shared.generated.resources.Res
import play.app.shared.generated.resources.admin_dashboard
import play.app.shared.generated.resources.delete_account_title
import play.app.shared.generated.resources.language
import play.app.shared.generated.resources.settings_account
import play.app.shared.generated.resources.settings_app
import play.app.shared.generated.resources.settings_autoplay
import play.app.shared.generated.resources.settings_devices
import play.app.shared.generated.resources.settings_help
import play.app.shared.generated.resources.settings_manage_profiles
import play.app.shared.generated.resources.settings_notifications
import play.app.shared.generated.resources.settings_playback_downloads
import play.app.shared.generated.resources.settings_subscription
import play.app.shared.generated.resources.settings_video_quality
import play.app.shared.generated.resources.settings_video_quality_auto
import play.app.shared.generated.resources.settings_wifi_only
import play.app.shared.generated.resources.sign_out
import play.app.shared.generated.resources.switch_profile

/** Id of the language settings row (drives the picker dialog). */
private const val LANGUAGE_ROW_ID = "language"

/**
 * Must be called from composition because every label comes from stringResource. It returns three
 * groups, and the order of the add calls below is the order they appear on screen: account, then
 * playback and downloads, then app.
 */
@Composable
private fun settingsGroups(
    state: ProfileUiState,
    currentLanguage: AppLanguage,
): List<SettingsGroup> {
    val groups = mutableListOf<SettingsGroup>()

    // takeIf yields null when canAccessAdminDashboard is false, and listOfNotNull drops that null,
    // so this group has three or four rows; with the flag false it shows manage-profiles,
    // subscription and devices.
    groups.add(
        SettingsGroup(
            label = stringResource(Res.string.settings_account),
            rows =
                listOfNotNull(
                    SettingsRow(
                        "admin-dashboard",
                        stringResource(Res.string.admin_dashboard),
                        SettingsRow.Kind.Navigation,
                    ).takeIf { state.canAccessAdminDashboard },
                    SettingsRow(
                        "manage-profiles",
                        stringResource(Res.string.settings_manage_profiles),
                        SettingsRow.Kind.Navigation,
                    ),
                    SettingsRow(
                        "subscription",
                        stringResource(Res.string.settings_subscription),
                        SettingsRow.Kind.Navigation,
                    ),
                    SettingsRow(
                        "devices",
                        stringResource(Res.string.settings_devices),
                        SettingsRow.Kind.Navigation,
                    ),
                ),
        ),
    )

    // Every row here is always present, so a plain listOf is enough. The two toggles take their
    // on-state from the UI state, while the video-quality row always shows the auto label as its
    // value.
    groups.add(
        SettingsGroup(
            label = stringResource(Res.string.settings_playback_downloads),
            rows =
                listOf(
                    SettingsRow(
                        "video-quality",
                        stringResource(Res.string.settings_video_quality),
                        SettingsRow.Kind.Value,
                        stringResource(Res.string.settings_video_quality_auto),
                    ),
                    SettingsRow(
                        "wifi-only",
                        stringResource(Res.string.settings_wifi_only),
                        SettingsRow.Kind.Toggle,
                        toggleOn = state.downloadWifiOnly,
                    ),
                    SettingsRow("autoplay", stringResource(Res.string.settings_autoplay), SettingsRow.Kind.Toggle, toggleOn = state.autoplayNext),
                ),
        ),
    )

    // The language row's value is the display label of currentLanguage, and its id equals
    // LANGUAGE_ROW_ID, which is how ProfileScreen recognises its clicks. The delete-account row is
    // dropped unless includeDeleteAccount is true, leaving four or five rows.
    groups.add(
        SettingsGroup(
            label = stringResource(Res.string.settings_app),
            rows =
                listOfNotNull(
                    SettingsRow(
                        LANGUAGE_ROW_ID,
                        stringResource(Res.string.language),
                        SettingsRow.Kind.Value,
                        value = currentLanguage.displayLabel(),
                    ),
                    SettingsRow(
                        "notifications",
                        stringResource(Res.string.settings_notifications),
                        SettingsRow.Kind.Navigation,
                    ),
                    SettingsRow("help", stringResource(Res.string.settings_help), SettingsRow.Kind.Navigation),
                    SettingsRow("sign-out", stringResource(Res.string.sign_out), SettingsRow.Kind.Destructive),
                    SettingsRow(
                        "delete-account",
                        stringResource(Res.string.delete_account_title),
                        SettingsRow.Kind.Destructive,
                    ).takeIf { state.includeDeleteAccount },
                ),
        ),
    )

    return groups
}

/** Profile and settings screen. */
@Composable
fun ProfileScreen(
    state: ProfileUiState,
    onToggle: (rowId: String, value: Boolean) -> Unit,
    onRowClick: (SettingsRow) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Owns the language choice; the ViewModel is built from the platform language preference.
    val preference = rememberLanguagePreference()
    // The viewModel initializer runs only when no instance exists yet for the current
    // ViewModelStoreOwner, so later recompositions reuse the same AppLanguageViewModel built from
    // the first preference.
    val languageViewModel = viewModel { AppLanguageViewModel(preference) }
    // This is held with remember rather than rememberSaveable, so an open picker closes if the
    // screen leaves composition or the activity is recreated.
    var showLanguagePicker by remember { mutableStateOf(false) }
    // The groups are rebuilt from this value on each recomposition, so the language row's label
    // follows the ViewModel's current language.
    val language = languageViewModel.current
    val groups = settingsGroups(state, language)

    LazyColumn(
        modifier =
            modifier
                .fillMaxSize()
                .background(OnePlayColors.background)
                // Only the top (status-bar) inset.
                .windowInsetsPadding(
                    WindowInsets.safeDrawing.only(
                        WindowInsetsSides.Top,
                    ),
                ),
    ) {
        item(key = "header") {
            Row(
                modifier =
                    Modifier.padding(
                        horizontal = Dimens.screenPadding,
                        vertical = Dimens.space20,
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The avatar is a circle painted with a PlaceholderBrush derived from the
                // profile's gradientSeed, and no image is loaded.
                Box(
                    modifier =
                        Modifier
                            .size(Dimens.profileAvatarSize)
                            .clip(CircleShape)
                            .background(PlaceholderBrush.forSeed(state.profile.gradientSeed)),
                )
                Spacer(modifier = Modifier.size(Dimens.space16))
                Column {
                    Text(
                        text = state.profile.name,
                        style = OnePlayType.heading,
                        color = OnePlayColors.textPrimary,
                    )
                    // The colour comes from LocalBrand rather than the fixed OnePlayColors
                    // palette, so it follows whichever brand is provided above this screen.
                    Text(
                        text = stringResource(Res.string.switch_profile),
                        style = OnePlayType.metadata,
                        color = LocalBrand.current.colors.primary,
                        modifier = Modifier.padding(top = Dimens.space4).clickable {},
                    )
                }
            }
        }

        // Groups are keyed by their localized label, so labels must be distinct within one screen,
        // because LazyColumn rejects duplicate keys. The keys also change when the language
        // changes.
        items(groups, key = { it.label }) { group ->
            SettingsGroup(
                group = group,
                onRowClick = { row ->
                    if (row.id == LANGUAGE_ROW_ID) {
                        // Intercept the language row to open the picker dialog.
                        showLanguagePicker = true
                    } else {
                        // Only rows other than the language row reach the caller's handler.
                        // Toggles are forwarded by row id together with the new value.
                        onRowClick(row)
                    }
                },
                onToggle = { row, value -> onToggle(row.id, value) },
            )
        }

        // The error item exists only when errorMessage is non-null, so an empty error adds no row
        // and no padding.
        if (state.errorMessage != null) {
            item(key = "error") {
                Text(
                    text = state.errorMessage,
                    style = OnePlayType.metadata,
                    color = OnePlayColors.destructive,
                    modifier = Modifier.padding(horizontal = Dimens.screenPadding, vertical = Dimens.space8),
                )
            }
        }

        // Only the top inset is applied to the list, so this fixed space is what keeps the last
        // row off the bottom edge.
        item(key = "bottom-spacer") { Spacer(modifier = Modifier.height(Dimens.space32)) }
    }

    // The dialog is composed outside the LazyColumn, so it is not tied to scrolling. Selecting a
    // language only calls setLanguage, and the flag is cleared only through onDismiss.
    if (showLanguagePicker) {
        LanguagePickerDialog(
            currentLanguage = languageViewModel.current,
            onLanguageSelected = { languageViewModel.setLanguage(it) },
            onDismiss = { showLanguagePicker = false },
        )
    }
}

/**
 * This preview shows the screen with a sample profile and autoplay on. Every other ProfileUiState
 * field keeps its default, so the admin and delete-account rows depend on those defaults.
 */
@Preview
@Composable
private fun ProfileScreenPreview() {
    // The screen reads theme-provided values such as LocalBrand, so the preview wraps it in
    // OnePlayTheme. The callbacks are no-ops, so taps change nothing apart from the language
    // picker.
    OnePlayTheme {
        ProfileScreen(
            state =
                ProfileUiState(
                    profile =
                        com.stream.play.model
                            .Profile("Sample Viewer", gradientSeed = 0),
                    autoplayNext = true,
                ),
            onToggle = { _, _ -> },
            onRowClick = {},
        )
    }
}
