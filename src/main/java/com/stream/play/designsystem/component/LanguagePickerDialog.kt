/*
 * Shows an alert dialog that lists every AppLanguage as a radio row, with the one equal to
 * currentLanguage marked. Tapping a row or its radio button calls onLanguageSelected with that
 * language. The dialog holds no state of its own, so the caller must pass the new currentLanguage
 * back and decide whether to close the dialog. Cancel, a tap outside and back all call onDismiss.
 */
package com.stream.play.designsystem.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.stream.play.brand.LocalBrand
import com.stream.play.designsystem.theme.OnePlayColors
import com.stream.play.designsystem.theme.OnePlayType
import com.stream.play.localization.AppLanguage
import com.stream.play.localization.displayLabel
import org.jetbrains.compose.resources.stringResource
import play.app.shared.generated.resources.Res
import play.app.shared.generated.resources.cancel
import play.app.shared.generated.resources.language

/** One radio row per [AppLanguage]; a pick is reported and the dialog stays until dismissed. */
@Composable
fun LanguagePickerDialog(
    currentLanguage: AppLanguage,
    onLanguageSelected: (AppLanguage) -> Unit,
    onDismiss: () -> Unit,
) {
    // AlertDialog requires a confirmButton, so the Cancel button fills that slot and the dialog
    // has no separate confirm action.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(Res.string.cancel)) }
        },
        title = { Text(stringResource(Res.string.language), style = OnePlayType.heading) },
        text = {
            Column {
                // Rows follow the declaration order of AppLanguage.entries. Only currentLanguage
                // decides which row shows as selected, so a pick appears only after the caller
                // recomposes with the new value.
                AppLanguage.entries.forEach { language ->
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable { onLanguageSelected(language) },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(
                            selected = language == currentLanguage,
                            onClick = { onLanguageSelected(language) },
                            colors = RadioButtonDefaults.colors(selectedColor = LocalBrand.current.colors.primary),
                        )
                        Text(language.displayLabel(), style = OnePlayType.body, color = OnePlayColors.textPrimary)
                    }
                }
            }
        },
        containerColor = OnePlayColors.surface,
    )
}
