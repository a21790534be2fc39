/*
 * Runs the Android Google sign-in flow. It asks Credential Manager for a Google ID token
 * credential, checks the credential's type, then passes the ID token to FirebaseAuthRepository to
 * sign in to Firebase. Every outcome except coroutine cancellation becomes an SsoSignInResult
 * (Success, Cancelled or Error with a message), so callers never need to catch exceptions from
 * signIn.
 */
package com.stream.play.data.auth

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.concurrent.CancellationException

/**
 * Android Google Sign-In via Credential Manager.
 */
internal class AndroidGoogleSignInLauncher(private val context: Context) : SsoSignInLauncher {
    override suspend fun signIn(): SsoSignInResult {
        return try {
            val googleIdOption = GetGoogleIdOption.Builder()
                .setServerClientId(WEB_CLIENT_ID)
                // false = let the user pick any Google account on the device,
                // not just ones already used with this app.
                .setFilterByAuthorizedAccounts(false)
                .build()

            val request = GetCredentialRequest.Builder()
                .addCredentialOption(googleIdOption)
                .build()

            val credentialManager = CredentialManager.create(context)
            // Suspends until the user picks an account or the request fails; failures arrive as
            // GetCredentialException subtypes, which are handled below.
            val result = credentialManager.getCredential(context, request)

            val credential = result.credential
            // GoogleIdTokenCredential.createFrom can only parse a CustomCredential of the Google
            // ID token type, so any other credential is returned as an Error before parsing is
            // tried.
            if (credential !is CustomCredential ||
                credential.type != GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
            ) {
                return SsoSignInResult.Error("Google returned an unexpected credential type.")
            }

            val googleIdToken = GoogleIdTokenCredential.createFrom(credential.data).idToken
            // The repository keeps no sign-in state of its own, so a new instance signs in the
            // shared Firebase.auth. Only the ID token is passed, and failures surface as
            // AuthException, whose message is returned below.
            FirebaseAuthRepository().signInWithGoogleTokens(googleIdToken, accessToken = null)
            SsoSignInResult.Success
        } catch (e: GetCredentialCancellationException) {
            // This catch and the NoCredentialException one subclass GetCredentialException, so
            // they must stay above it; otherwise dismissing the picker would become an Error.
            SsoSignInResult.Cancelled
        } catch (e: NoCredentialException) {
            SsoSignInResult.Error(
                "No Google account available, or Google Sign-In isn't fully configured for this app yet (see FIREBASE_SETUP.md). Make sure a Google account is added under device Settings, then try again.",
            )
        } catch (e: GetCredentialException) {
            SsoSignInResult.Error(e.message ?: "Google Sign-In failed.")
        } catch (e: AuthException) {
            SsoSignInResult.Error(e.message ?: "Google Sign-In failed.")
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being turned into an
            // Error result.
            throw e
        } catch (e: Throwable) {
            // Catches everything else but cancellation, so failures come back as a result. A null
            // message falls back to the generic text.
            SsoSignInResult.Error(e.message ?: "Google Sign-In failed.")
        }
    }
}
