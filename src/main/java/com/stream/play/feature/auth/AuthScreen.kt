/*
 * Renders the authentication screen as a stateless view over AuthUiState: every visible value
 * comes from that state, and every edit or tap is reported through a callback, so the caller owns
 * all state changes. AuthScreen draws a shared header, then picks by state.mode between the
 * email-and-password form and ForgotPasswordContent, which reuses the email field and the same
 * onSubmit callback. Both branches build their inputs from AuthTextField, and the form places
 * OrDivider between its submit button and the social buttons. The three previews render fixed
 * states under OnePlayTheme.
 */
package com.stream.play.feature.auth

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.stream.play.brand.LocalBrand
import com.stream.play.designsystem.component.BrandWordmark
import com.stream.play.designsystem.component.GlassButton
import com.stream.play.designsystem.component.PlayButton
import com.stream.play.designsystem.theme.Dimens
import com.stream.play.designsystem.theme.OnePlayColors
import com.stream.play.designsystem.theme.OnePlayTheme
import com.stream.play.designsystem.theme.OnePlayType
import org.jetbrains.compose.resources.stringResource
import play.app.shared.generated.resources.Res
import play.app.shared.generated.resources.auth_tagline
import play.app.shared.generated.resources.continue_with_apple
import play.app.shared.generated.resources.continue_with_google
import play.app.shared.generated.resources.create_account
import play.app.shared.generated.resources.email_placeholder
import play.app.shared.generated.resources.forgot_password
import play.app.shared.generated.resources.have_account_prompt
import play.app.shared.generated.resources.no_account_prompt
import play.app.shared.generated.resources.or_divider
import play.app.shared.generated.resources.password_placeholder
import play.app.shared.generated.resources.reset_password_back_to_sign_in
import play.app.shared.generated.resources.reset_password_body
import play.app.shared.generated.resources.reset_password_send
import play.app.shared.generated.resources.reset_password_sent
import play.app.shared.generated.resources.reset_password_title
import play.app.shared.generated.resources.sign_in

/**
 * Callers pass the current state and one callback per user action. onSubmit serves every mode, so
 * its handler must branch on the mode it put into state. Passing null for onAppleClick removes
 * both the Apple button and its spacer.
 */
@Composable
fun AuthScreen(
    state: AuthUiState,
    onEmailChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onGoogleClick: () -> Unit,
    onToggleMode: () -> Unit,
    onForgotPasswordClick: () -> Unit,
    onBackToSignIn: () -> Unit,
    modifier: Modifier = Modifier,
    onAppleClick: (() -> Unit)? = null,
) {
    // Modifier order matters here. Background comes before the insets padding, so the colour fills
    // behind the system bars. The insets are applied before verticalScroll, so scrolled content
    // stays inside the safe area. Horizontal padding comes after verticalScroll, so it pads the
    // content rather than the viewport.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(OnePlayColors.background)
            // Keep the form clear of system bars and display cutouts.
            .windowInsetsPadding(WindowInsets.safeDrawing)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = Dimens.space24, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This fixed gap above the wordmark is added on top of the safe-drawing inset.
        Spacer(Modifier.height(64.dp))
        BrandWordmark(OnePlayType.display)
        Spacer(Modifier.height(Dimens.space8))
        Text(
            text = stringResource(Res.string.auth_tagline),
            color = OnePlayColors.textTertiary,
            textAlign = TextAlign.Center,
            style = OnePlayType.metadata,
        )
        Spacer(Modifier.height(Dimens.space32))

        // ForgotPassword replaces everything below the tagline. In that mode the password field,
        // the social buttons, the toggle link and the forgot link are not shown, so their
        // callbacks cannot fire from this screen.
        if (state.mode == AuthMode.ForgotPassword) {
            ForgotPasswordContent(
                state = state,
                onEmailChange = onEmailChange,
                onSubmit = onSubmit,
                onBackToSignIn = onBackToSignIn,
            )
        } else {
            // The heading and the submit label make the same choice: SignIn shows sign_in, and any
            // other mode reaching this branch shows create_account.
            Text(
                text = stringResource(
                    if (state.mode == AuthMode.SignIn) Res.string.sign_in
                    else Res.string.create_account
                ),
                style = OnePlayType.heading,
                color = OnePlayColors.textPrimary,
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(Modifier.height(Dimens.space16))

            // No keyboardActions are passed to either field, so pressing Done on the password
            // field does not call onSubmit.
            AuthTextField(
                value = state.email,
                onValueChange = onEmailChange,
                placeholder = stringResource(Res.string.email_placeholder),
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next,
            )
            Spacer(Modifier.height(Dimens.space12))
            AuthTextField(
                value = state.password,
                onValueChange = onPasswordChange,
                placeholder = stringResource(Res.string.password_placeholder),
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done,
                isPassword = true,
            )

            // Only sign-in offers the forgot-password link. It is a Text spanning the full width,
            // so the whole row is the tap target.
            if (state.mode == AuthMode.SignIn) {
                Spacer(Modifier.height(Dimens.space12))
                Text(
                    text = stringResource(Res.string.forgot_password),
                    style = OnePlayType.metadata,
                    color = OnePlayColors.textTertiary,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onForgotPasswordClick),
                )
            }

            // The error block is shown only when errorMessage is non-null. The spacer comes with it, so
            // the layout does not shift when there is no error.
            state.errorMessage?.let {
                Spacer(Modifier.height(Dimens.space12))
                // The message is shown exactly as given rather than looked up as a resource, so
                // the caller decides its wording and language.
                Text(
                    text = it,
                    color = OnePlayColors.destructive,
                    style = OnePlayType.metadata,
                    modifier = Modifier.fillMaxWidth(),
                )
            }

            Spacer(Modifier.height(Dimens.space20))
            // canSubmit only sets the opacity, 1 when true and 0.5 when false. onClick is onSubmit
            // in both cases, so the tap still reaches the handler.
            PlayButton(
                text = stringResource(
                    if (state.mode == AuthMode.SignIn) Res.string.sign_in
                    else Res.string.create_account
                ),
                onClick = onSubmit,
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(if (state.canSubmit) 1f else 0.5f),
            )

            Spacer(Modifier.height(Dimens.space20))
            OrDivider()
            Spacer(Modifier.height(Dimens.space20))

            // The Apple button and its trailing 12dp spacer are added together. With a null
            // callback, the Google button sits directly after the divider gap.
            if (onAppleClick != null) {
                GlassButton(
                    text = stringResource(Res.string.continue_with_apple),
                    onClick = onAppleClick,
                    modifier = Modifier.fillMaxWidth(),
                )
                Spacer(Modifier.height(Dimens.space12))
            }
            GlassButton(
                text = stringResource(Res.string.continue_with_google),
                onClick = onGoogleClick,
                modifier = Modifier.fillMaxWidth(),
            )

            Spacer(Modifier.height(Dimens.space24))
            // While isLoading is true, the spinner and a 16dp gap are inserted above the toggle
            // link, pushing it down. The buttons above keep their position and their click
            // handlers.
            if (state.isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = LocalBrand.current.colors.primary,
                )
                Spacer(Modifier.height(Dimens.space16))
            }

            // The no-account prompt is a format string that takes the brand's display name as its
            // argument; the have-account prompt takes none.
            val toggleText = if (state.mode == AuthMode.SignIn)
                stringResource(Res.string.no_account_prompt, LocalBrand.current.displayName)
            else
                stringResource(Res.string.have_account_prompt)
            // Padding is applied after clickable, so the 8dp around the text is inside the tap
            // area.
            Text(
                text = toggleText,
                color = LocalBrand.current.colors.primary,
                style = OnePlayType.metadata,
                modifier = Modifier
                    .clickable(onClick = onToggleMode)
                    .padding(Dimens.space8),
            )
        }
        // Bottom clearance below the form.
        Spacer(Modifier.height(90.dp))
    }
}

/**
 * Shows the reset-password form: title, explanation, one email field bound to the same email state
 * as sign-in, optional confirmation and error lines, a send button and a link back. Its button
 * calls the same onSubmit as the sign-in form.
 */
@Composable
private fun ForgotPasswordContent(
    state: AuthUiState,
    onEmailChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onBackToSignIn: () -> Unit,
) {
    Text(
        text = stringResource(Res.string.reset_password_title),
        style = OnePlayType.heading,
        color = OnePlayColors.textPrimary,
        modifier = Modifier.fillMaxWidth(),
    )
    Spacer(Modifier.height(Dimens.space8))
    Text(
        text = stringResource(Res.string.reset_password_body),
        style = OnePlayType.metadata,
        color = OnePlayColors.textTertiary,
        modifier = Modifier.fillMaxWidth(),
    )
    Spacer(Modifier.height(Dimens.space16))

    // ImeAction.Done here has no keyboard action attached, so submitting still requires the send
    // button.
    AuthTextField(
        value = state.email,
        onValueChange = onEmailChange,
        placeholder = stringResource(Res.string.email_placeholder),
        keyboardType = KeyboardType.Email,
        imeAction = ImeAction.Done,
    )

    // resetEmailSentTo is inserted into the reset_password_sent format string. The confirmation
    // and errorMessage are checked independently, so both lines can appear at once, with the
    // confirmation first.
    state.resetEmailSentTo?.let {
        Spacer(Modifier.height(Dimens.space12))
        Text(
            text = stringResource(Res.string.reset_password_sent, it),
            style = OnePlayType.metadata,
            color = LocalBrand.current.colors.primary,
            modifier = Modifier.fillMaxWidth(),
        )
    }

    state.errorMessage?.let {
        Spacer(Modifier.height(Dimens.space12))
        Text(
            text = it,
            color = OnePlayColors.destructive,
            style = OnePlayType.metadata,
            modifier = Modifier.fillMaxWidth(),
        )
    }

    Spacer(Modifier.height(Dimens.space20))
    // This button is dimmed by canSendResetLink rather than canSubmit, with the same 1 or 0.5
    // opacity rule; the tap always goes to onSubmit.
    PlayButton(
        text = stringResource(Res.string.reset_password_send),
        onClick = onSubmit,
        modifier = Modifier
            .fillMaxWidth()
            .alpha(if (state.canSendResetLink) 1f else 0.5f),
    )
    Spacer(Modifier.height(Dimens.space16))
    // In this mode the spinner sits between the send button and the back link, shifting the link
    // down while loading.
    if (state.isLoading) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = LocalBrand.current.colors.primary,
        )
        Spacer(Modifier.height(Dimens.space16))
    }
    // Padding after clickable widens the tap area by 8dp on every side of the back link.
    Text(
        text = stringResource(Res.string.reset_password_back_to_sign_in),
        color = LocalBrand.current.colors.primary,
        style = OnePlayType.metadata,
        modifier = Modifier
            .clickable(onClick = onBackToSignIn)
            .padding(Dimens.space8),
    )
}

/** Divider between the email form and the social sign-in buttons. */
@Composable
private fun OrDivider(modifier: Modifier = Modifier) {
    // Both dividers take weight 1f, so the width left after the label and the two 12dp gaps is
    // split evenly. For example, on a 300dp row with a 20dp label, each line gets (300 - 20 - 24)
    // / 2 = 128dp.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimens.space12),
    ) {
        HorizontalDivider(modifier = Modifier.weight(1f), color = OnePlayColors.border)
        Text(
            text = stringResource(Res.string.or_divider),
            color = OnePlayColors.textTertiary,
            style = OnePlayType.caption,
        )
        HorizontalDivider(modifier = Modifier.weight(1f), color = OnePlayColors.border)
    }
}

/**
 * Single-line text input with a hand-drawn placeholder, because BasicTextField has none. The
 * caller owns the value: the field shows what it is given and reports every edit through
 * onValueChange.
 */
@Composable
private fun AuthTextField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    keyboardType: KeyboardType,
    imeAction: ImeAction,
    modifier: Modifier = Modifier,
    isPassword: Boolean = false,
) {
    // The clip comes before the background, so the elevated surface colour is painted with rounded
    // corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(Dimens.radiusField))
            .background(OnePlayColors.surfaceElevated)
            .padding(horizontal = Dimens.space16, vertical = 14.dp),
    ) {
        // PasswordVisualTransformation only changes how the text is drawn; onValueChange still
        // receives the real typed characters.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            keyboardOptions = KeyboardOptions(
                keyboardType = keyboardType,
                imeAction = imeAction,
            ),
            singleLine = true,
            visualTransformation = if (isPassword) PasswordVisualTransformation()
            else VisualTransformation.None,
            textStyle = OnePlayType.body.copy(color = OnePlayColors.textHigh),
            cursorBrush = SolidColor(LocalBrand.current.colors.primary),
            modifier = Modifier.fillMaxWidth(),
        )
        // Box stacks its children, and the placeholder comes second, so it draws over the empty
        // field. It disappears as soon as value holds one character, for example after typing "a".
        if (value.isEmpty()) {
            Text(
                text = placeholder,
                color = OnePlayColors.textDisabled,
                style = OnePlayType.body,
            )
        }
    }
}

@Composable
@Preview
private fun AuthScreenPreview() {
    // The preview uses the default AuthUiState and no onAppleClick, so it shows the screen in the
    // state's default mode without the Apple button.
    OnePlayTheme {
        AuthScreen(
            state = AuthUiState(),
            onEmailChange = {},
            onPasswordChange = {},
            onSubmit = {},
            onGoogleClick = {},
            onToggleMode = {},
            onForgotPasswordClick = {},
            onBackToSignIn = {},
        )
    }
}

@Composable
@Preview
private fun AuthScreenErrorPreview() {
    OnePlayTheme {
        // A non-null errorMessage makes the error line and its spacer appear between the inputs
        // and the submit button.
        AuthScreen(
            state = AuthUiState(errorMessage = "Invalid email or password"),
            onEmailChange = {},
            onPasswordChange = {},
            onSubmit = {},
            onGoogleClick = {},
            onToggleMode = {},
            onForgotPasswordClick = {},
            onBackToSignIn = {},
        )
    }
}

@Composable
@Preview
private fun AuthScreenForgotPasswordPreview() {
    OnePlayTheme {
        // ForgotPassword mode with resetEmailSentTo set shows the confirmation line under the
        // email field, formatted with that address.
        AuthScreen(
            state = AuthUiState(mode = AuthMode.ForgotPassword, resetEmailSentTo = "me@example.com"),
            onEmailChange = {},
            onPasswordChange = {},
            onSubmit = {},
            onGoogleClick = {},
            onToggleMode = {},
            onForgotPasswordClick = {},
            onBackToSignIn = {},
        )
    }
}
