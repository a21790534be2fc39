/*
 * Draws the admin home screen: a full-screen column holding a back header and then tappable card
 * rows that lead to admin tools. AdminDashboardScreen lays these out and passes its navigation
 * lambdas straight into AdminHeader and the private AdminMenuRow. No state is held, so each tap
 * just calls the lambda the caller supplied. The YouTube row depends on a nullable callback, which
 * lets the caller hide it.
 */
package com.stream.play.feature.admin

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.stream.play.brand.LocalBrand
import com.stream.play.designsystem.icon.OnePlayIcons
import com.stream.play.designsystem.theme.Dimens
import com.stream.play.designsystem.theme.OnePlayColors
import com.stream.play.designsystem.theme.OnePlayTheme
import com.stream.play.designsystem.theme.OnePlayType
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview
import play.app.shared.generated.resources.Res
import play.app.shared.generated.resources.admin_dashboard
import play.app.shared.generated.resources.admin_users
import play.app.shared.generated.resources.admin_users_desc
import play.app.shared.generated.resources.admin_youtube
import play.app.shared.generated.resources.admin_youtube_desc
import play.app.shared.generated.resources.back

/** Admin section home — a menu list of admin tools. */
@Composable
fun AdminDashboardScreen(
    onBack: () -> Unit,
    onOpenUsers: () -> Unit,
    onOpenYoutube: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // The background comes before the insets padding, so the color fills behind the system bars
    // while the content stays inside the safe drawing area.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(OnePlayColors.background)
            .windowInsetsPadding(WindowInsets.safeDrawing),
    ) {
        AdminHeader(stringResource(Res.string.admin_dashboard), onBack)
        Spacer(Modifier.size(Dimens.space8))
        AdminMenuRow(
            icon = OnePlayIcons.Profile,
            title = stringResource(Res.string.admin_users),
            subtitle = stringResource(Res.string.admin_users_desc),
            onClick = onOpenUsers,
        )
        // The YouTube entry is shown only when a handler is provided.
        if (onOpenYoutube != null) {
            // The parameter is a read-only value checked just above, so Kotlin smart-casts it to a
            // non-null lambda for onClick.
            AdminMenuRow(
                icon = OnePlayIcons.download,
                title = stringResource(Res.string.admin_youtube),
                subtitle = stringResource(Res.string.admin_youtube_desc),
                onClick = onOpenYoutube,
            )
        }
    }
}

/** Header row with a back button and the title. */
@Composable
fun AdminHeader(title: String, onBack: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.padding(horizontal = Dimens.space8, vertical = Dimens.space8),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The clip comes before clickable so the ripple is circular. The padding comes after
        // clickable, which widens the tap target: 12 dp on each side of the 20 dp icon makes a 44
        // dp touch area.
        Icon(
            imageVector = OnePlayIcons.back,
            contentDescription = stringResource(Res.string.back),
            modifier = Modifier.clip(CircleShape).clickable(onClick = onBack).padding(Dimens.space12).size(20.dp),
            tint = OnePlayColors.textPrimary,
        )
        Text(title, color = OnePlayColors.textPrimary, style = OnePlayType.heading)
    }
}

/** Clickable card row with an icon, title, subtitle and a trailing chevron. */
@Composable
private fun AdminMenuRow(
    icon: ImageVector,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The outer padding comes before the clip, background and clickable, so the gap between cards
    // is neither drawn nor tappable. The inner padding comes after clickable, so taps anywhere
    // inside the card's inset still count.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.screenPadding, vertical = Dimens.space8)
            .clip(RoundedCornerShape(Dimens.radiusCard))
            .background(OnePlayColors.surfaceElevated)
            .clickable(onClick = onClick)
            .padding(Dimens.space16),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The tint is read from the brand composition local, so the accent follows the current
        // brand rather than a fixed palette color. The null description marks the icon as
        // decorative because the title text names the row.
        Icon(icon, null, modifier = Modifier.size(Dimens.iconSize), tint = LocalBrand.current.colors.primary)
        Spacer(Modifier.size(Dimens.space16))
        // Weight 1 gives the text column all the width left after the icons, which pushes the
        // chevron to the trailing edge.
        Column(Modifier.weight(1f)) {
            Text(title, color = OnePlayColors.textPrimary, style = OnePlayType.body)
            Text(subtitle, color = OnePlayColors.textTertiary, style = OnePlayType.caption)
        }
        Icon(OnePlayIcons.chevronRight, null, modifier = Modifier.size(20.dp), tint = OnePlayColors.textTertiary)
    }
}

@Preview
@Composable
private fun AdminDashboardScreenPreview() = OnePlayTheme {
    // A non-null onOpenYoutube is passed here, so the preview shows both menu rows.
    AdminDashboardScreen(onBack = {}, onOpenUsers = {}, onOpenYoutube = {})
}
