package com.stream.play.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import com.stream.play.brand.LocalBrand
import com.stream.play.designsystem.theme.Dimens
import com.stream.play.designsystem.theme.OnePlayColors
import com.stream.play.designsystem.theme.OnePlayTheme
import com.stream.play.designsystem.theme.OnePlayType
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview
import play.app.shared.generated.resources.Res
import play.app.shared.generated.resources.nav_downloads

/**
 * This is declared on RowScope because NavigationBarItem is, so it must be called inside a row
 * such as a NavigationBar.
 */
@Composable
private fun RowScope.bottomBarItems(
    tab: Tab,
    onTabSelected: (Tab) -> Unit
) {
    // There is one item per Tab entry, in declaration order. The label string doubles as the
    // icon's content description.
    Tab.entries.forEach { entry ->
        val label = stringResource(entry.labelRes)
        // Only the entry equal to tab is selected.
        val selected = entry == tab

        // The indicator is transparent, so selection shows only through the brand primary colour
        // on the icon and label. The caption's letter spacing is left unspecified for these
        // labels.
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
        // The preview selects the first tab and ignores clicks.
        OnePlayBottomBar(Tab.entries.first()) {}
    }
}
