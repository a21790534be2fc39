package com.stream.play.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.stream.play.designsystem.theme.Dimens
import com.stream.play.designsystem.theme.OnePlayColors
import com.stream.play.model.SettingsGroup
import com.stream.play.model.SettingsRow

/**
 * One group with a row of each SettingsRow.Kind, so every row style appears once. The callbacks do
 * nothing, so clicks have no effect and the Wi-Fi toggle stays on, since toggleOn is fixed at
 * true.
 */
internal val settingsGroupPreview: @Composable () -> Unit = {
      SettingsGroup(
        group = SettingsGroup(
          label = "Playback & Downloads",
          rows = listOf(
            SettingsRow(id = "quality", label = "Video Quality", kind = SettingsRow.Kind.Value, value = "Auto"),
            SettingsRow(id = "wifi-only", label = "Download over Wi-Fi only", kind = SettingsRow.Kind.Toggle, toggleOn = true),
            SettingsRow(id = "devices", label = "Devices", kind = SettingsRow.Kind.Navigation),
            SettingsRow(id = "sign-out", label = "Sign Out", kind = SettingsRow.Kind.Destructive),
          ),
        ),
        onRowClick = {},
        onToggle = { _, _ -> },
        modifier = Modifier
          .background(OnePlayColors.background)
          .padding(bottom = Dimens.space16),
      )
    }
