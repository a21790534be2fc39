/*
 * Renders a rail model as a header row above a horizontally scrolling list of poster cards. The
 * header shows the rail title, resolved from a string resource with the rail's format arguments,
 * and a "view all" link only when a callback is supplied. Each poster reports its title id through
 * onTitleClick, and a single rail-level flag controls progress display for every card. A private
 * preview builds four sample titles and shows the rail inside the app theme.
 */
package com.stream.play.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.stream.play.brand.LocalBrand
import com.stream.play.designsystem.theme.Dimens
import com.stream.play.designsystem.theme.OnePlayColors
import com.stream.play.designsystem.theme.OnePlayTheme
import com.stream.play.designsystem.theme.OnePlayType
import com.stream.play.model.Badge
import com.stream.play.model.Rail
import com.stream.play.model.Title
import com.stream.play.model.TitleType

import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview

import play.app.shared.generated.resources.Res
import play.app.shared.generated.resources.rail_trending_now
import play.app.shared.generated.resources.view_all

/**
 * A horizontal rail of posters with a header and an optional "view all" action.
 */
@Composable
fun ContentRail(
    rail: Rail,
    onTitleClick: (String) -> Unit,
    onViewAllClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    // The 18dp top padding is appended after the caller's modifier. In the preview, the background
    // therefore covers the padded area as well.
    Column(
        modifier = modifier.padding(top = 18.dp),
    ) {
        Row(
            modifier = Modifier.padding(
                start = Dimens.screenPadding,
                end = Dimens.screenPadding,
                bottom = 10.dp,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // titleArgs are spread as vararg format arguments, so an empty list passes none. The
            // weight(1f) gives the title all remaining width, keeping the link pinned at the end
            // while long titles ellipsize on one line.
            Text(
                text = stringResource(rail.titleRes, *rail.titleArgs.toTypedArray()),
                style = OnePlayType.title,
                color = OnePlayColors.textPrimary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f),
            )
            // With a null callback no link is composed at all, so the title fills the row alone.
            if (onViewAllClick != null) {
                Text(
                    text = stringResource(Res.string.view_all),
                    style = OnePlayType.metadata,
                    color = LocalBrand.current.colors.primary,
                    modifier = Modifier
                        .padding(start = Dimens.space8)
                        .clickable(onClick = onViewAllClick),
                )
            }
        }
        // Padding goes in contentPadding rather than a modifier, so cards can scroll to the screen
        // edge while the first and last still line up with the header's screenPadding inset.
        LazyRow(
            contentPadding = PaddingValues(horizontal = Dimens.screenPadding),
            horizontalArrangement = Arrangement.spacedBy(Dimens.railGutter),
        ) {
            // Keys must be unique within a lazy list, so duplicate ids in rail.titles fail at
            // runtime.
            items(
                items = rail.titles,
                key = { it.id },
            ) { title ->
                PosterCard(
                    title = title,
                    onClick = { onTitleClick(title.id) },
                    showProgress = rail.showProgress,
                )
            }
        }
    }
}

@Composable
@Preview
private fun ContentRailPreview() {
    // Even indexes are movies, only index 0 has the NEW badge, and only index 1 carries a progress
    // value (0.3).
    val titles = listOf("Neon City", "Silent Harbor", "Crown of Glass", "Afterlight").mapIndexed { i, name ->
        Title(
            id = "preview-$i",
            name = name,
            type = if (i % 2 == 0) TitleType.MOVIE else TitleType.SERIES,
            synopsis = "A gripping story of high stakes and hard choices.",
            year = 2024,
            maturityRating = "TV-MA",
            runtime = "2h 08m",
            genres = listOf("Drama"),
            badge = if (i == 0) Badge.NEW else Badge.NONE,
            progress = if (i == 1) 0.3f else null,
        )
    }
    OnePlayTheme {
        // No onViewAllClick is passed here, so the preview header has no link.
        ContentRail(
            rail = Rail("trending", Res.string.rail_trending_now, titles, showProgress = true),
            onTitleClick = {},
            modifier = Modifier.background(OnePlayColors.background),
        )
    }
}
