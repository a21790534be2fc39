/*
 * Draws a single-line search input with a leading search icon, a placeholder shown only while the
 * query is empty, and an optional cancel text action beside it. The caller owns the text: the
 * field shows `query` and passes each edit to `onQueryChange`, so the caller must feed the new
 * value back in for typing to appear. Gaining focus is reported through `onFocused`, and cancel
 * taps go to `onCancel`.
 */
package com.stream.play.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.ImeAction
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
import play.app.shared.generated.resources.cancel
import play.app.shared.generated.resources.search_placeholder

@Composable
fun SearchField(
    query: String,
    onQueryChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = stringResource(Res.string.search_placeholder),
    showCancel: Boolean = false,
    onFocused: () -> Unit = {},
    onCancel: () -> Unit = {},
) {
    // The outer row spans the full width and keeps the cancel text 8dp away from the field
    // container.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Dimens.space8),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the field container all the width the cancel text leaves, so showing
        // cancel narrows the field rather than overflowing the row.
        Row(
            modifier = Modifier
                .weight(1f)
                .clip(RoundedCornerShape(Dimens.radiusField))
                .background(OnePlayColors.surfaceElevated)
                .padding(horizontal = Dimens.space12, vertical = 11.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon takes the dimmer disabled colour while the query is empty and the tertiary
            // colour once any text is present.
            Icon(
                OnePlayIcons.Search,
                null,
                modifier = Modifier.size(18.dp),
                tint = if (query.isEmpty()) OnePlayColors.textDisabled else OnePlayColors.textTertiary,
            )
            // The Box stacks the placeholder over the text field in the same space, since
            // BasicTextField draws no placeholder of its own.
            Box(modifier = Modifier.weight(1f)) {
                // onFocusChanged calls `onFocused` only when focus is gained; losing focus is
                // ignored.
                BasicTextField(
                    value = query,
                    onValueChange = onQueryChange,
                    singleLine = true,
                    cursorBrush = SolidColor(LocalBrand.current.colors.primary),
                    textStyle = LocalTextStyle.current.merge(OnePlayType.body.copy(color = OnePlayColors.textHigh)),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    modifier = Modifier
                        .fillMaxWidth()
                        .onFocusChanged { if (it.isFocused) onFocused() },
                )
                // The placeholder is drawn after the field, so it sits on top of it. It shows for
                // "" and disappears as soon as the query becomes "Q".
                if (query.isEmpty()) {
                    Text(placeholder, color = OnePlayColors.textDisabled, style = OnePlayType.body)
                }
            }
        }
        // The cancel text is only composed when `showCancel` is true. Otherwise the field takes
        // the whole row.
        if (showCancel) {
            Text(
                stringResource(Res.string.cancel),
                modifier = Modifier.clickable(onClick = onCancel),
                color = LocalBrand.current.colors.primary,
                style = OnePlayType.body,
            )
        }
    }
}

/**
 * The preview wraps the field in the theme, which supplies the colours and values it reads, and
 * shows a filled query with cancel visible.
 */
@Preview
@Composable
private fun SearchFieldPreview() {
    OnePlayTheme {
        SearchField(
            query = "QUEEN",
            onQueryChange = {},
            modifier = Modifier.padding(Dimens.space16),
            showCancel = true,
        )
    }
}
