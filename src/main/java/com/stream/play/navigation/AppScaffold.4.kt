package com.stream.play.navigation

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.stream.play.data.auth.rememberAppleSignInLauncher
import com.stream.play.data.auth.rememberGoogleSignInLauncher
import com.stream.play.feature.auth.AuthScreen
import com.stream.play.feature.auth.AuthViewModel
import com.stream.play.feature.auth.VerifyEmailScreen
import com.stream.play.feature.auth.VerifyEmailViewModel
import com.stream.play.feature.profile.ProfileViewModel

private fun confirmProfileDelete(model: ProfileViewModel, confirmOpen: MutableState<Boolean>) {
  // The dialog is closed before the delete call, so it is dismissed even if deleteAccount throws.
  confirmOpen.value = false
  model.deleteAccount()
}

@Composable
private fun profileDeleteButton(confirmOpen: MutableState<Boolean>) {
  TextButton(onClick = { confirmOpen.value = false }) { Text("Cancel") }
}

@Composable
private fun VerifyEmailTab(email: String) {
  // The factory runs only when the owner has no VerifyEmailViewModel yet; recompositions reuse
  // that instance.
  val model = viewModel { VerifyEmailViewModel() }
  // Collection pauses while the lifecycle is below STARTED, so the screen shows the latest state
  // once it resumes.
  val state by model.uiState.collectAsStateWithLifecycle()
  VerifyEmailScreen(
    email = email,
    uiState = state,
    onCheck = model::checkVerified,
    onResend = model::resend,
    onSignOutClick = model::signOut,
  )
}

@Composable
private fun AuthTab() {
  // One AuthViewModel per owner, created once and kept across recompositions.
  val model = viewModel { AuthViewModel() }
  val state by model.uiState.collectAsStateWithLifecycle()

  // The Apple launcher is null where the platform offers none; the Apple button is then left out.
  val googleSignIn = rememberGoogleSignInLauncher()
  val appleSignIn = rememberAppleSignInLauncher()

  AuthScreen(
    uiState = state,
    onEmailChange = model::onEmailChange,
    onPasswordChange = model::onPasswordChange,
    onSubmit = model::submit,
    onGoogleSignIn = { model.signInWithSso(googleSignIn) },
    onToggleMode = model::onToggleMode,
    onForgotPassword = model::onForgotPasswordClick,
    onBackToSignIn = model::onBackToSignIn,
    onAppleSignIn = appleSignIn?.let { { model.signInWithSso(it) } },
  )
}
