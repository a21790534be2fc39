/*
 * Holds two lambdas for use as items in a lazy list: a full-width row of three action entries, and
 * an empty gap at the bottom. Both are vals of an object, so each lambda is built once, and every
 * composition that passes it gets the same instance. Labels come from stringResource while
 * composing, so they follow the current resources.
 */
package com.stream.play.feature.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.stream.play.designsystem.icon.OnePlayIcons
import com.stream.play.designsystem.theme.Dimens
import org.jetbrains.compose.resources.stringResource
import play.app.shared.generated.resources.Res
import play.app.shared.generated.resources.download
import play.app.shared.generated.resources.my_list
import play.app.shared.generated.resources.share

internal object ComposableSingletonsDetailScreen {
    /**
     * SpaceAround puts equal space on both sides of each of the three entries, so each edge gets
     * half the gap between neighbours. Top alignment lines entries up at their tops when their
     * heights differ.
     */
    val actionRowItem: @Composable LazyItemScope.() -> Unit = {
        Row(
                modifier = Modifier.fillMaxWidth().padding(
                        horizontal = Dimens.screenPadding,
                        vertical = Dimens.space4,
                ),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top,
        ) {
            ActionItem(
                    icon = OnePlayIcons.plus,
                    label = stringResource(Res.string.my_list),
            )
            ActionItem(
                    icon = OnePlayIcons.download,
                    label = stringResource(Res.string.download),
            )
            ActionItem(
                    icon = OnePlayIcons.share,
                    label = stringResource(Res.string.share),
            )
        }
    }

    /**
     * Adds 80dp of empty height. When placed last, it lets the final content scroll 80dp above the
     * list's bottom edge.
     */
    val bottomSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(80f.dp))
    }
}
