/*
 * Drives the Continue with Google button end to end on a tall screen, so every Auth control is
 * laid out and clickable. The first attempt, with no Google account on the device, must show an
 * error. A com.google account is then added through the shadow AccountManager, and the second
 * attempt signs in. After that the Auth screen is gone, Profile shows the account's name part and
 * Firebase reports the full email. setUp must switch the framework credential service off before
 * launch, for the reason given in its comment.
 */
package com.stream.play

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Application
import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.auth.auth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowServiceManager

/** Continue with Google on the Auth screen, through Credential Manager and the device's Google accounts. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class GoogleSignInTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var scenario: ActivityScenario<MainActivity>

    @Before
    fun setUp() {
        // Resets Firebase and saves English, so the labels matched below are the English ones.
        freshApp()
        // Robolectric serves a framework Credential Manager that never answers; without one, as on a
        // device where it is off, Credential Manager asks the provider the manifest names.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        scenario = launchApp()
    }

    @After
    fun tearDown() = scenario.close()

    private fun click(text: String) = rule.click(text)

    @Test
    fun continueWithGoogle() {
        click("Play")
        click("Continue with Google")
        rule.onNodeWithText("No Google account available", substring = true).assertExists()
        // No sign-in provider other than Google may be offered on this screen.
        rule.onNodeWithText("Apple", substring = true).assertDoesNotExist()
        shadowOf(AccountManager.get(app)).addAccount(Account("ann@gmail.com", "com.google"))
        click("Continue with Google")
        // The password form's link has disappeared, which shows the app has left the Auth screen.
        rule.onNodeWithText("Forgot password?").assertDoesNotExist()
        click("Profile")
        // The profile name is the part of the account email before the @.
        rule.onNodeWithText("ann").assertExists()
        assertEquals("ann@gmail.com", Firebase.auth.currentUser?.email)
    }
}
