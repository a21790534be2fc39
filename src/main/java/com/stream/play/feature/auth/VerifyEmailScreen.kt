/*
 * Renders the email verification screen as a stateless composable. It shows a title, a body that
 * names the address, a refresh button, a resend button with a countdown label, an optional spinner
 * and status line, and a sign-out link. All data comes in through email and VerifyEmailUiState,
 * and every tap goes back out through the three callbacks, so the caller owns every state change
 * and side effect.
 */
package com.stream.play.feature.auth

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.stream.play.brand.LocalBrand
import com.stream.play.designsystem.component.GlassButton
import com.stream.play.designsystem.component.PlayButton
import com.stream.play.designsystem.theme.Dimens
import com.stream.play.designsystem.theme.OnePlayColors
import com.stream.play.designsystem.theme.OnePlayTheme
import com.stream.play.designsystem.theme.OnePlayType

import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview

import play.app.shared.generated.resources.Res
import play.app.shared.generated.resources.verify_email_body
import play.app.shared.generated.resources.verify_email_not_yet
import play.app.shared.generated.resources.verify_email_refresh
import play.app.shared.generated.resources.verify_email_resend
import play.app.shared.generated.resources.verify_email_resend_in
import play.app.shared.generated.resources.verify_email_sent
import play.app.shared.generated.resources.verify_email_title
import play.app.shared.generated.resources.sign_out

@Composable
fun VerifyEmailScreen(
    email: String,
    state: VerifyEmailUiState,
    onRefresh: () -> Unit,
    onResend: () -> Unit,
    onSignOut: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here. The background is drawn before the insets padding, so it also
    // fills the system-bar area. Scrolling happens inside the safe area, and the horizontal
    // padding is applied to the scrolled content.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(OnePlayColors.background)
            .windowInsetsPadding(WindowInsets.safeDrawing)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = Dimens.space24),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A fixed 96 dp top gap that scrolls with the content.
        Spacer(modifier = Modifier.height(96.dp))

        Text(
            text = stringResource(Res.string.verify_email_title),
            style = OnePlayType.heading,
            color = OnePlayColors.textPrimary,
        )

        Spacer(modifier = Modifier.height(Dimens.space12))

        // The body string resource takes the email address as its format argument.
        Text(
            text = stringResource(Res.string.verify_email_body, email),
            style = OnePlayType.body,
            color = OnePlayColors.textSecondary,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(Dimens.space32))

        PlayButton(
            text = stringResource(Res.string.verify_email_refresh),
            onClick = onRefresh,
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(modifier = Modifier.height(Dimens.space12))

        // A positive cooldown picks the countdown label with the seconds as its argument, so 42
        // formats verify_email_resend_in with 42. Zero or a negative value falls back to the plain
        // resend label.
        val resendLabel = when {
            state.resendCooldownSeconds > 0 -> stringResource(
                Res.string.verify_email_resend_in,
                state.resendCooldownSeconds,
            )
            else -> stringResource(Res.string.verify_email_resend)
        }
        // canResend only changes how the button looks: when it is false, the button is drawn at
        // half opacity, and onClick still forwards onResend.
        GlassButton(
            text = resendLabel,
            onClick = onResend,
            modifier = Modifier
                .fillMaxWidth()
                .alpha(if (state.canResend) 1f else 0.5f),
        )

        Spacer(modifier = Modifier.height(Dimens.space20))

        // The spinner and its trailing spacer are shown together only while isWorking is true, so
        // the gap disappears along with the spinner.
        if (state.isWorking) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = LocalBrand.current.colors.primary,
            )
            Spacer(modifier = Modifier.height(Dimens.space16))
        }

        // A null status renders nothing. Otherwise exactly one status line and its spacer are
        // shown.
        state.status?.let { status ->
            val isError = status is VerifyEmailStatus.Error
            // This when is an expression over a sealed class, so it must be exhaustive, and a new
            // VerifyEmailStatus subtype will not compile until it gets a branch here. Sent and
            // NotYetVerified map to fixed strings, while Error shows its message text as given.
            val text = when (status) {
                VerifyEmailStatus.Sent -> stringResource(Res.string.verify_email_sent)
                VerifyEmailStatus.NotYetVerified -> stringResource(Res.string.verify_email_not_yet)
                is VerifyEmailStatus.Error -> status.message
            }
            // Only Error is drawn in the destructive colour. Sent and NotYetVerified use the
            // tertiary text colour.
            Text(
                text = text,
                style = OnePlayType.metadata,
                color = if (isError) OnePlayColors.destructive else OnePlayColors.textTertiary,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(Dimens.space16))
        }

        // Padding comes after clickable, so the 8 dp padding falls inside the clickable bounds and
        // enlarges the tap area.
        Text(
            text = stringResource(Res.string.sign_out),
            modifier = Modifier
                .clickable(onClick = onSignOut)
                .padding(Dimens.space8),
            style = OnePlayType.metadata,
            color = LocalBrand.current.colors.primary,
        )

        // A fixed 90 dp bottom gap that also scrolls with the content.
        Spacer(modifier = Modifier.height(90.dp))
    }
}

/**
 * Shows the countdown state inside OnePlayTheme, with no-op callbacks.
 */
@Preview
@Composable
private fun VerifyEmailScreenPreview() {
    OnePlayTheme {
        VerifyEmailScreen(
            email = "preview@example.com",
            state = VerifyEmailUiState(resendCooldownSeconds = 42),
            onRefresh = {},
            onResend = {},
            onSignOut = {},
        )
    }
}
