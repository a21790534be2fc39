/*
 * Draws a settings section from a SettingsGroup model: a caption label above a rounded card
 * holding one private row composable per SettingsRow. The public composable walks the group's rows
 * in order and wraps the caller's click and toggle handlers so each callback gets back the row it
 * came from. Each row picks its trailing content by kind: a chevron for Navigation, value text
 * plus a chevron for Value, a brand-coloured switch for Toggle, and nothing for Destructive.
 * Toggle rows take input only through their switch, while every other kind is clickable across its
 * whole width.
 */
package com.stream.play.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.stream.play.brand.LocalBrand
import com.stream.play.designsystem.icon.OnePlayIcons
import com.stream.play.designsystem.theme.Dimens
import com.stream.play.designsystem.theme.OnePlayColors
import com.stream.play.designsystem.theme.OnePlayTheme
import com.stream.play.designsystem.theme.OnePlayType
import com.stream.play.model.SettingsGroup
import com.stream.play.model.SettingsRow
import org.jetbrains.compose.ui.tooling.preview.Preview

/**
 * A labelled group of inset settings rows. The group label is upper-cased caption-semibold; rows
 * render inside a rounded surface card separated by inset dividers.
 */
@Composable
fun SettingsGroup(
    group: SettingsGroup,
    onRowClick: (SettingsRow) -> Unit,
    onToggle: (SettingsRow, Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // The label is upper-cased only when shown, so the model keeps its own casing, e.g. "Youth
        // controls" displays as "YOUTH CONTROLS".
        Text(
            text = group.label.uppercase(),
            style = OnePlayType.caption.copy(fontWeight = FontWeight.SemiBold),
            color = OnePlayColors.textTertiary,
            modifier =
                Modifier.padding(
                    start = Dimens.screenPadding,
                    end = Dimens.screenPadding,
                    top = 14.dp,
                    bottom = Dimens.space8,
                ),
        )
        // Padding comes before clip and background, so the card is inset from the screen edges and
        // its rounded corners and fill cover only the inset area.
        Column(
            modifier =
                Modifier
                    .padding(horizontal = Dimens.screenPadding)
                    .clip(RoundedCornerShape(Dimens.radiusCard))
                    .background(OnePlayColors.surface),
        ) {
            // Only rows after the first get a divider, so three rows draw two dividers and no line
            // appears above the first row; a group with no rows shows the label over a card with
            // nothing in it.
            group.rows.forEachIndexed { index, row ->
                SettingsRow(
                    row = row,
                    showDivider = index > 0,
                    onClick = { onRowClick(row) },
                    onToggle = { on -> onToggle(row, on) },
                )
            }
        }
    }
}

@Composable
private fun SettingsRow(
    row: SettingsRow,
    showDivider: Boolean,
    onClick: () -> Unit,
    onToggle: (Boolean) -> Unit,
) {
    // Toggle rows are not clickable, so tapping outside the switch never fires onRowClick;
    // Destructive rows stay clickable and report through onRowClick.
    val interactive = row.kind != SettingsRow.Kind.Toggle
    Column {
        if (showDivider) {
            // The divider is inset only at the start, so it lines up with the label text and runs
            // to the card's right edge.
            Box(
                Modifier
                    .padding(start = Dimens.screenPadding)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(OnePlayColors.border),
            )
        }
        // clickable sits before padding, so the tap area and ripple span the whole row, padding
        // included; heightIn keeps every row at least Dimens.touchTarget tall.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .then(if (interactive) Modifier.clickable(onClick = onClick) else Modifier)
                    .heightIn(min = Dimens.touchTarget)
                    .padding(horizontal = Dimens.screenPadding, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = row.label,
                style = OnePlayType.body,
                color = if (row.kind == SettingsRow.Kind.Destructive) OnePlayColors.destructive else OnePlayColors.textHigh,
            )
            when (row.kind) {
                SettingsRow.Kind.Navigation -> Chevron()
                SettingsRow.Kind.Value ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // A null value shows as empty text, so the chevron still appears in its
                        // usual place.
                        Text(
                            row.value ?: "",
                            style = OnePlayType.metadata,
                            color = OnePlayColors.textTertiary,
                            modifier = Modifier.padding(end = Dimens.space8),
                        )
                        Chevron()
                    }
                // The switch is controlled by row.toggleOn, so it only changes position once the
                // caller updates the model in response to onToggle.
                SettingsRow.Kind.Toggle ->
                    Switch(
                        checked = row.toggleOn,
                        onCheckedChange = onToggle,
                        colors =
                            SwitchDefaults.colors(
                                checkedThumbColor = OnePlayColors.textPrimary,
                                checkedTrackColor = LocalBrand.current.colors.primary,
                                checkedBorderColor = LocalBrand.current.colors.primary,
                                uncheckedThumbColor = OnePlayColors.textPrimary,
                                uncheckedTrackColor = OnePlayColors.toggleOff,
                                uncheckedBorderColor = OnePlayColors.toggleOff,
                            ),
                    )
                // A Destructive row has no trailing element; its destructive label colour is what
                // sets it apart.
                SettingsRow.Kind.Destructive -> Unit
            }
        }
    }
}

@Composable
private fun Chevron() {
    // contentDescription is null, so accessibility services pass over the chevron and read only
    // the row's label.
    Icon(
        OnePlayIcons.chevronRight,
        contentDescription = null,
        tint = OnePlayColors.textDisabled,
        modifier = Modifier.size(18.dp),
    )
}

/**
 * Preview shows two Value rows with a chevron and one switched-on Toggle row, with no-op
 * callbacks.
 */
@Preview
@Composable
private fun SettingsGroupPreview() {
    OnePlayTheme {
        SettingsGroup(
            group =
                SettingsGroup(
                    "Youth controls",
                    listOf(
                        SettingsRow("yt1", "Content filter", kind = SettingsRow.Kind.Value, value = "12+"),
                        SettingsRow("yt2", "Bedtime", kind = SettingsRow.Kind.Value, value = "21:00"),
                        SettingsRow("yt3", "Disable trading chat", kind = SettingsRow.Kind.Toggle, toggleOn = true),
                    ),
                ),
            onRowClick = {},
            onToggle = { _, _ -> },
        )
    }
}
