/*
 * Provides two filled Compose buttons that differ only in their background color, content color
 * and default icon. Both hand their values to one private builder, which draws an optional icon
 * before a text label inside a clickable rounded row. A preview shows both buttons side by side on
 * the theme background.
 */
package com.stream.play.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.stream.play.designsystem.icon.OnePlayIcons
import com.stream.play.designsystem.theme.Dimens
import com.stream.play.designsystem.theme.OnePlayColors
import com.stream.play.designsystem.theme.OnePlayTheme
import com.stream.play.designsystem.theme.OnePlayType

@Composable
public fun PlayButton(
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  icon: ImageVector? = OnePlayIcons.play,
) {
  ActionButton(
    label = text,
    onClick = onClick,
    background = OnePlayColors.playButtonBg,
    contentColor = OnePlayColors.playButtonText,
    icon = icon,
    modifier = modifier,
  )
}

@Composable
public fun GlassButton(
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  icon: ImageVector? = OnePlayIcons.info,
) {
  ActionButton(
    label = text,
    onClick = onClick,
    background = OnePlayColors.glass,
    contentColor = OnePlayColors.textPrimary,
    icon = icon,
    modifier = modifier,
  )
}

@Composable
private fun ActionButton(
  label: String,
  onClick: () -> Unit,
  background: Color,
  contentColor: Color,
  icon: ImageVector?,
  modifier: Modifier = Modifier,
) {
  // Order matters here: clip comes before background so the fill is rounded, and before clickable
  // so the touch feedback stays inside the shape. Padding comes last so the whole padded area
  // stays clickable. heightIn keeps at least Dimens.touchTarget of height even when the content is
  // shorter.
  Row(
    modifier = modifier
      .heightIn(min = Dimens.touchTarget)
      .clip(RoundedCornerShape(Dimens.radiusButton))
      .background(background)
      .clickable(onClick = onClick)
      .padding(horizontal = Dimens.space16, vertical = 11.dp),
    horizontalArrangement = Arrangement.spacedBy(
      Dimens.space8,
      Alignment.CenterHorizontally,
    ),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    if (icon != null) {
      Icon(
        imageVector = icon,
        contentDescription = null,
        modifier = Modifier.size(18.dp),
        tint = contentColor,
      )
    }
    Text(text = label, color = contentColor, style = OnePlayType.button)
  }
}

@Preview
@Composable
private fun ButtonsPreview() {
  OnePlayTheme {
    Row(
      modifier = Modifier
        .background(OnePlayColors.background)
        .padding(Dimens.space16),
      horizontalArrangement = Arrangement.spacedBy(Dimens.space12),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      PlayButton(text = "Play", onClick = {})
      GlassButton(text = "More Info", onClick = {})
    }
  }
}
