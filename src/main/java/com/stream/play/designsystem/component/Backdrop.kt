/*
 * Draws the hero area at the top of a title's detail screen. A fixed-height, full-width box is
 * painted with PlaceholderBrush.radialForSeed for the title's gradientSeed, then bottomScrim() is
 * applied. Inside it, a circular back button sits top-start, and the name and metadata line are
 * stacked bottom-start. Tapping the button only invokes onBack, so the caller handles navigation.
 */
package com.stream.play.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.stream.play.designsystem.icon.OnePlayIcons
import com.stream.play.designsystem.theme.Dimens
import com.stream.play.designsystem.theme.OnePlayColors
import com.stream.play.designsystem.theme.OnePlayTheme
import com.stream.play.designsystem.theme.OnePlayType
import com.stream.play.data.MockContent
import com.stream.play.model.Title

import org.jetbrains.compose.resources.stringResource

import play.app.shared.generated.resources.Res
import play.app.shared.generated.resources.back

/** Detail hero backdrop: gradient field, bottom scrim, back button, title + metadata. */
@Composable
fun Backdrop(
    title: Title,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain, so any size it sets constrains the fixed
    // detailBackdropHeight applied after it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(Dimens.detailBackdropHeight)
            .background(PlaceholderBrush.radialForSeed(title.gradientSeed))
            .bottomScrim(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Back button sits in the safe top-start area over the backdrop.
        Box(
            modifier = Modifier
                .align(Alignment.TopStart)
                .windowInsetsPadding(WindowInsets.safeDrawing)
                .padding(Dimens.space12)
                .size(Dimens.touchTarget)
                .clip(CircleShape)
                .clickable(onClick = onBack),
            contentAlignment = Alignment.Center,
        ) {
            // The glyph is only iconSize wide, but the enclosing touchTarget-sized box takes the
            // tap. That box is clipped to a circle before clickable, so the press ripple is round.
            Icon(
                OnePlayIcons.back,
                contentDescription = stringResource(Res.string.back),
                modifier = Modifier.size(Dimens.iconSize),
                tint = OnePlayColors.textPrimary,
            )
        }
        // The column is pinned to the bottom-start, inset by screenPadding on both sides and 14dp
        // from the bottom edge.
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .padding(
                    start = Dimens.screenPadding,
                    end = Dimens.screenPadding,
                    bottom = 14.dp,
                ),
        ) {
            // The name uses the display style with its size forced to 26sp. It is capped at two
            // lines with an ellipsis, so a long name cannot grow upward without limit.
            Text(
                title.name,
                color = OnePlayColors.textPrimary,
                style = OnePlayType.display.copy(fontSize = 26.sp),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            // This line has no maxLines, so a long metadata line wraps rather than truncating.
            Text(
                title.metadataLine,
                modifier = Modifier.padding(top = 6.dp),
                color = OnePlayColors.textSecondary,
                style = OnePlayType.metadata,
            )
        }
    }
}

@Preview(name = "Backdrop")
@Composable
private fun BackdropPreview() {
    OnePlayTheme {
        // The preview runs inside OnePlayTheme and passes a mock title with a no-op back action.
        Backdrop(MockContent.lastFrontier, onBack = {})
    }
}
