/*
 * Renders an admin form where a URL is typed and handed to a caller-supplied conversion callback.
 * The screen keeps only the typed text itself; progress, error and result come in through the
 * read-only AdminYoutubeUiState, and the caller must update that state after onConvert fires. The
 * input, the action button, an optional error line, an optional result block and a brand-specific
 * note are stacked top to bottom. Back navigation is only forwarded to onBack through the shared
 * AdminHeader.
 */
package com.stream.play.feature.admin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.stream.play.brand.LocalBrand
import com.stream.play.designsystem.component.PlayButton
import com.stream.play.designsystem.theme.Dimens
import com.stream.play.designsystem.theme.OnePlayColors
import com.stream.play.designsystem.theme.OnePlayTheme
import com.stream.play.designsystem.theme.OnePlayType
import org.jetbrains.compose.resources.stringResource
import play.app.shared.generated.resources.Res
import play.app.shared.generated.resources.admin_youtube
import play.app.shared.generated.resources.admin_youtube_done
import play.app.shared.generated.resources.admin_youtube_download
import play.app.shared.generated.resources.admin_youtube_in_progress
import play.app.shared.generated.resources.admin_youtube_server_note
import play.app.shared.generated.resources.admin_youtube_url_placeholder

@Composable
fun AdminYoutubeScreen(
    state: AdminYoutubeUiState,
    onConvert: (url: String) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The text lives in remember, not rememberSaveable, so it survives recomposition but is lost
    // once the screen leaves the composition.
    var url by remember { mutableStateOf("") }
    // This is recomputed on every recomposition. For example, "   " is blank and gives false, and
    // a real link gives false while state.inProgress is true, so no second request can start
    // during a running one.
    val canConvert = url.isNotBlank() && !state.inProgress

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(OnePlayColors.background)
            .windowInsetsPadding(WindowInsets.safeDrawing),
    ) {
        AdminHeader(title = stringResource(Res.string.admin_youtube), onBack = onBack)

        Column(modifier = Modifier.padding(horizontal = Dimens.screenPadding)) {
            // The Box stacks the text field and the placeholder in the same area, because
            // BasicTextField draws no placeholder of its own.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(Dimens.radiusField))
                    .background(OnePlayColors.surfaceElevated)
                    .padding(horizontal = Dimens.space16, vertical = 14.dp),
            ) {
                // The field is fully controlled: each keystroke updates url, which re-runs
                // canConvert and the placeholder check.
                BasicTextField(
                    value = url,
                    onValueChange = { url = it },
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = OnePlayType.body.copy(color = OnePlayColors.textHigh),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Uri,
                        imeAction = ImeAction.Done,
                    ),
                    singleLine = true,
                    cursorBrush = SolidColor(LocalBrand.current.colors.primary),
                )
                // Placeholder shown while the field is empty.
                if (url.isEmpty()) {
                    // The placeholder check uses isEmpty while canConvert uses isNotBlank, so
                    // typing only spaces hides the placeholder but keeps the button inactive.
                    Text(
                        text = stringResource(Res.string.admin_youtube_url_placeholder),
                        style = OnePlayType.body,
                        color = OnePlayColors.textDisabled,
                    )
                }
            }
            Spacer(Modifier.height(Dimens.space16))
            // The button is never actually disabled; the onClick guard drops taps while canConvert
            // is false, and the 0.5 alpha is only the visual cue.
            PlayButton(
                text = stringResource(
                    if (state.inProgress) Res.string.admin_youtube_in_progress
                    else Res.string.admin_youtube_download,
                ),
                onClick = { if (canConvert) onConvert(url) },
                modifier = Modifier.fillMaxWidth().alpha(if (canConvert) 1f else 0.5f),
                null,
            )

            Spacer(Modifier.height(Dimens.space16))
            // The error and result blocks are independent, so if the state carries both, the error
            // appears first and the result below it.
            state.error?.let {
                Text(text = it, style = OnePlayType.metadata, color = OnePlayColors.destructive)
                Spacer(Modifier.height(Dimens.space16))
            }
            // The done message formats res.fileName into the string resource.
            state.result?.let { res ->
                Text(
                    text = stringResource(Res.string.admin_youtube_done, res.fileName),
                    style = OnePlayType.metadata,
                    color = OnePlayColors.success,
                )
                Spacer(Modifier.height(Dimens.space16))
                // SelectionContainer lets the admin select and copy the download URL, which is
                // shown as plain text rather than as a link.
                SelectionContainer {
                    Text(
                        text = res.downloadUrl,
                        style = OnePlayType.metadata,
                        color = OnePlayColors.textSecondary,
                    )
                }
                Spacer(Modifier.height(Dimens.space16))
            }

            // The note is formatted with the display name read from the LocalBrand composition
            // local, so it follows whichever brand is provided.
            Text(
                text = stringResource(
                    Res.string.admin_youtube_server_note,
                    LocalBrand.current.displayName,
                ),
                style = OnePlayType.metadata,
                color = OnePlayColors.textTertiary,
            )
        }
    }
}

@Preview
@Composable
private fun AdminYoutubeScreenPreview() {
    OnePlayTheme {
        // The preview uses the default constructor values of AdminYoutubeUiState and no-op
        // callbacks, so the button taps do nothing.
        AdminYoutubeScreen(state = AdminYoutubeUiState(), onConvert = {}, onBack = {})
    }
}
