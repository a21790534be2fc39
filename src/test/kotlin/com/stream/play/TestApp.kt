/*
 * Shared setup for the UI tests, meant to be called in this order. freshApp resets Firebase and
 * the app's preferences. signInVerified optionally signs a user in. launchApp then starts
 * MainActivity. click is how the tests press a labelled control and wait for the app to settle.
 */
package com.stream.play

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.stream.play.data.profile.UserProfile
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.auth.auth
import dev.gitlive.firebase.firestore.firestore
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/**
 * A getter, so each use reads the current test's application rather than one captured once.
 */
private val app: Application get() = ApplicationProvider.getApplicationContext()

/**
 * A fresh install: the Firebase stand-in emptied, [language] saved as the user's choice in the
 * app's own preference (none: the first-run default) and notifications granted.
 */
fun freshApp(language: String? = "en") {
    Firebase.reset()
    // commit writes synchronously, so the activity launched next already reads the saved language.
    // A null language leaves the preference unset.
    language?.let { app.getSharedPreferences("oneplay.settings", Context.MODE_PRIVATE).edit().putString("language", it).commit() }
    // The app then finds the notification permission already granted.
    shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
}

/** Launches MainActivity as the launcher does, with the settings a run may give it. */
fun launchApp(brand: String = "oneplay", serverBaseUrl: String? = null): ActivityScenario<MainActivity> =
    ActivityScenario.launch(
        Intent(app, MainActivity::class.java).putExtra(MainActivity.EXTRA_BRAND, brand)
            .apply { serverBaseUrl?.let { putExtra(MainActivity.EXTRA_SERVER_BASE_URL, it) } },
    )

/** Clicks the clickable node that shows [text] and lets the app settle. */
fun ComposeTestRule.click(text: String) {
    // Requiring a click action stops non-clickable text with the same label from matching.
    onNode(hasText(text) and hasClickAction()).performClick()
    waitForIdle()
}

/**
 * Signs a verified account in through the Firebase stand-in, the way a user who opened the
 * verification mail would be; [role] seeds users/{uid} with that role. Returns the uid.
 */
fun signInVerified(email: String = "viewer@example.com", password: String = "secret1", role: Int? = null): String =
    runBlocking {
        val auth = Firebase.auth
        val user = auth.createUserWithEmailAndPassword(email, password).user!!
        // Verification goes through the mail outbox: the link in the newest mail is opened, and
        // reload refreshes the user's verified state.
        user.sendEmailVerification()
        auth.openLink(auth.outbox.last().link)
        user.reload()
        if (role != null) {
            // Written only when a role is given. The profile name is the part of the email before
            // the @.
            Firebase.firestore.collection("users").document(user.uid)
                .set(UserProfile.serializer(), UserProfile(name = email.substringBefore('@'), role = role))
        }
        // Signs in again after verification, so the current session belongs to the verified user.
        auth.signInWithEmailAndPassword(email, password)
        user.uid
    }
