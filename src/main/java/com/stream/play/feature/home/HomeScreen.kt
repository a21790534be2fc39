/*
 * Renders the home feed as a scrolling list of a featured hero, one rail per entry in the state's
 * rails with an ad banner after the first, and a trailing spacer, with a top bar drawn over the
 * list. HomeScreen hands everything to HomeContent, which owns the scroll state and derives from
 * it whether the bar needs a background. That flag is animated into an alpha for TopBar, so the
 * bar fades in once the user scrolls. Clicks are only forwarded as callbacks.
 */
package com.stream.play.feature.home

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import com.stream.play.brand.burmaTvBrand
import com.stream.play.designsystem.component.BrandWordmark
import com.stream.play.designsystem.component.ContentRail
import com.stream.play.designsystem.component.HeroHeader
import com.stream.play.designsystem.component.PlaceholderBrush
import com.stream.play.designsystem.icon.OnePlayIcons
import com.stream.play.designsystem.theme.Dimens
import com.stream.play.designsystem.theme.OnePlayColors
import com.stream.play.designsystem.theme.OnePlayTheme
import com.stream.play.designsystem.theme.OnePlayType
import com.stream.play.ads.AdBanner
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview
import play.app.shared.generated.resources.Res
import play.app.shared.generated.resources.search

/**
 * Adds no behaviour of its own: every argument, including modifier, goes unchanged to HomeContent.
 */
@Composable
fun HomeScreen(
    state: HomeUiState,
    onTitleClick: (String) -> Unit,
    onSearchClick: () -> Unit,
    onProfileClick: () -> Unit,
    onViewAllClick: (railId: String) -> Unit,
    modifier: Modifier = Modifier,
) = HomeContent(state, onTitleClick, onSearchClick, onProfileClick, onViewAllClick, modifier)

@Composable
private fun HomeContent(
    state: HomeUiState,
    onTitleClick: (String) -> Unit,
    onSearchClick: () -> Unit,
    onProfileClick: () -> Unit,
    onViewAllClick: (railId: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // One scroll state is shared by the list and the top-bar flag below, so both read the same
    // position.
    val listState = rememberLazyListState()
    // derivedStateOf recomposes only when the condition flips, not on every scrolled pixel. For
    // example, hero visible at offset 250 gives false, offset 301 gives true, and any first
    // visible index of 1 or more gives true whatever the offset.
    val showTopBarBg by remember {
        derivedStateOf { listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 300 }
    }
    // Fades between 0 and 1 when the flag flips instead of snapping.
    val topBarAlpha by animateFloatAsState(
        targetValue = if (showTopBarBg) 1f else 0f,
        label = "topbar-bg",
    )

    // Box stacks its children, so the TopBar declared after the list draws over it rather than
    // pushing it down.
    Box(modifier = modifier.fillMaxSize().background(OnePlayColors.background)) {
        LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
            // Play and Info both report the featured title's id, so callers cannot tell them
            // apart.
            item(key = "hero") {
                HeroHeader(
                    title = state.featured,
                    onPlay = { onTitleClick(state.featured.id) },
                    onInfo = { onTitleClick(state.featured.id) },
                )
            }
            // Rails are keyed by id, so ids must be unique within state.rails, or LazyColumn
            // throws on a duplicate key. An empty rails list shows only the hero and spacer, with
            // no ad.
            itemsIndexed(state.rails, key = { _, rail -> rail.id }) { index, rail ->
                ContentRail(
                    rail = rail,
                    onTitleClick = onTitleClick,
                    onViewAllClick = { onViewAllClick(rail.id) },
                )
                // An ad banner follows the first rail only.
                if (index == 0) AdBanner(Modifier.fillMaxWidth().padding(vertical = Dimens.space12))
            }
            item(key = "bottom-spacer") { Spacer(Modifier.height(Dimens.space32)) }
        }

        // Top-aligned over the list; it takes only the computed alpha, not the scroll state.
        TopBar(
            backgroundAlpha = topBarAlpha,
            onSearchClick = onSearchClick,
            onProfileClick = onProfileClick,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}

@Composable
private fun TopBar(
    backgroundAlpha: Float,
    onSearchClick: () -> Unit,
    onProfileClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background comes before the inset padding, so the tint also covers the status-bar strip;
    // reversing them would leave that strip transparent.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(OnePlayColors.background.copy(alpha = backgroundAlpha))
            .windowInsetsPadding(WindowInsets.safeDrawing)
            .padding(horizontal = Dimens.screenPadding, vertical = 14.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BrandWordmark(style = OnePlayType.heading)
        Row(
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Clipping before clickable keeps the press ripple inside the circle.
            Icon(
                imageVector = OnePlayIcons.Search,
                contentDescription = stringResource(Res.string.search),
                tint = OnePlayColors.textPrimary,
                modifier = Modifier
                    .size(22.dp)
                    .clip(CircleShape)
                    .clickable(onClick = onSearchClick),
            )
            // Avatar is a placeholder fill from a fixed seed of 0, clipped before clickable for a
            // circular ripple.
            Box(
                modifier = Modifier
                    .size(Dimens.homeAvatarSize)
                    .clip(CircleShape)
                    .background(PlaceholderBrush.forSeed(0))
                    .clickable(onClick = onProfileClick),
            )
        }
    }
}

@Preview
@Composable
private fun HomeScreenPreview() = OnePlayTheme { ComposableSingletonsHomeScreen.homeScreenMock() }

/**
 * Same preview under the burmaTvBrand theme.
 */
@Preview
@Composable
private fun HomeScreenBurmaTvPreview() =
    OnePlayTheme(brand = burmaTvBrand) { ComposableSingletonsHomeScreen.homeScreenFootball() }
