/*
 * Shows an admin list of user accounts from an AdminUiState, with a header that gets the title and
 * the onBack action. Below the header it shows one of four things: a spinner, an error message, an
 * empty message, or a scrolling list. The list starts with a user count, then has one AdminUserRow
 * per entry, then a bottom spacer. Each row has a circular avatar filled from a seed, the name
 * with an optional deleted badge, a line of device details, and a role badge whose label roleLabel
 * picks from the role number.
 */
package com.stream.play.feature.admin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.stream.play.brand.LocalBrand
import com.stream.play.data.admin.AdminUserEntry
import com.stream.play.data.profile.UserProfile
import com.stream.play.designsystem.component.PlaceholderBrush
import com.stream.play.designsystem.theme.Dimens
import com.stream.play.designsystem.theme.OnePlayColors
import com.stream.play.designsystem.theme.OnePlayTheme
import com.stream.play.designsystem.theme.OnePlayType
import org.jetbrains.compose.resources.stringResource
import play.app.shared.generated.resources.Res
import play.app.shared.generated.resources.admin_deleted_badge
import play.app.shared.generated.resources.admin_empty
import play.app.shared.generated.resources.admin_users
import play.app.shared.generated.resources.admin_users_count
import play.app.shared.generated.resources.role_admin
import play.app.shared.generated.resources.role_basic
import play.app.shared.generated.resources.role_coordinator
import play.app.shared.generated.resources.role_super_admin

@Composable
fun AdminUsersScreen(
    state: AdminUiState,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding for the safeDrawing insets keeps the header and the list clear of the system bars
    // and display cutouts.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(OnePlayColors.background)
            .windowInsetsPadding(WindowInsets.safeDrawing),
    ) {
        AdminHeader(stringResource(Res.string.admin_users), onBack)

        // The branches are checked from the top down, so loading wins over an error and an error
        // wins over users; if isLoading is true and error is non-null, only the spinner shows.
        when {
            state.isLoading -> Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(28.dp),
                    color = LocalBrand.current.colors.primary,
                )
            }

            state.error != null -> Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(Dimens.space24),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = state.error,
                    style = OnePlayType.body,
                    color = OnePlayColors.destructive,
                )
            }

            state.users.isEmpty() -> Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(Res.string.admin_empty),
                    style = OnePlayType.body,
                    color = OnePlayColors.textTertiary,
                )
            }

            else -> LazyColumn {
                // The fixed keys "count" and "bottom-spacer" share one key space with the user
                // uids below, and LazyColumn throws on duplicate keys, so no uid may equal either
                // string.
                item(key = "count") {
                    Text(
                        text = stringResource(Res.string.admin_users_count, state.users.size),
                        style = OnePlayType.metadata,
                        color = OnePlayColors.textTertiary,
                        modifier = Modifier.padding(
                            horizontal = Dimens.screenPadding,
                            vertical = Dimens.space8,
                        ),
                    )
                }
                // Keying by uid ties each row's state to its user when the list changes; two
                // entries with the same uid would make LazyColumn throw.
                items(state.users, key = { it.uid }) { entry -> AdminUserRow(entry) }
                item(key = "bottom-spacer") { Spacer(modifier = Modifier.height(Dimens.space16)) }
            }
        }
    }
}

@Composable
private fun AdminUserRow(
    entry: AdminUserEntry,
    modifier: Modifier = Modifier,
) {
    val profile = entry.profile
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.screenPadding, vertical = Dimens.space8),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The avatar is a plain 40dp circle filled with the brush from gradientSeed, and no image
        // is loaded.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(PlaceholderBrush.forSeed(profile.gradientSeed)),
        )
        Spacer(modifier = Modifier.size(Dimens.space12))
        // weight(1f) gives the text column the width left after the avatar, the spacers and the
        // role badge, so a long name is cut with an ellipsis and the badge stays visible.
        Column(modifier = Modifier.weight(1f)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(Dimens.space8),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A blank name falls back to the uid, so every row still shows some identifying
                // text.
                Text(
                    text = profile.name.ifBlank { entry.uid },
                    style = OnePlayType.body,
                    color = OnePlayColors.textPrimary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                if (profile.deleted) {
                    RoleBadge(
                        label = stringResource(Res.string.admin_deleted_badge),
                        color = OnePlayColors.destructive,
                    )
                }
            }
            // listOfNotNull drops missing parts before joining; platform "Android", deviceName
            // null and carrier "X" give "Android · X". If all three are null, the result is empty
            // and the uid is shown instead.
            val detail = listOfNotNull(profile.platform, profile.deviceName, profile.carrier)
                .joinToString(" · ")
            Text(
                text = detail.ifBlank { entry.uid },
                style = OnePlayType.caption,
                color = OnePlayColors.textTertiary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        Spacer(modifier = Modifier.size(Dimens.space8))
        // The badge colour follows the isCoordinator flag, while the label comes from the role
        // thresholds in roleLabel.
        RoleBadge(
            label = roleLabel(profile.role),
            color = if (profile.isCoordinator) LocalBrand.current.colors.primary else OnePlayColors.textTertiary,
        )
    }
}

/**
 * The checks run from the super admin constant down, and the first threshold the role reaches
 * picks the label; a role below ROLE_COORDINATOR falls through to the basic label.
 */
@Composable
private fun roleLabel(role: Int): String = when {
    role >= UserProfile.ROLE_SUPER_ADMIN -> stringResource(Res.string.role_super_admin)
    role >= UserProfile.ROLE_ADMIN -> stringResource(Res.string.role_admin)
    role >= UserProfile.ROLE_COORDINATOR -> stringResource(Res.string.role_coordinator)
    else -> stringResource(Res.string.role_basic)
}

@Composable
private fun RoleBadge(
    label: String,
    color: Color,
    modifier: Modifier = Modifier,
) {
    // clip comes before background so the fill takes the rounded shape, and padding comes after
    // background so the fill also covers the space around the text.
    Text(
        text = label,
        style = OnePlayType.caption,
        color = color,
        modifier = modifier
            .clip(RoundedCornerShape(Dimens.radiusButton))
            .background(OnePlayColors.surfaceElevated)
            .padding(horizontal = Dimens.space8, vertical = Dimens.space4),
    )
}

/**
 * The preview draws a single AdminUserRow, not the full screen, with every profile field left at
 * its default except name and role.
 */
@Preview
@Composable
private fun AdminUsersScreenPreview() {
    OnePlayTheme {
        AdminUserRow(
            entry = AdminUserEntry(
                uid = "u2",
                profile = UserProfile(name = "Mira", role = 5),
            ),
        )
    }
}
