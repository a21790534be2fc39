package com.stream.play

import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.app.Application
import android.content.Context
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.auth.auth
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowServiceManager

/** J13: Continue with Google on the Auth screen, through Credential Manager and the device's Google accounts. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class GoogleSignInTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            Firebase.reset()
            app.getSharedPreferences("oneplay.settings", Context.MODE_PRIVATE).edit().putString("language", "en").commit()
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            // Robolectric serves a framework Credential Manager that never answers; without one, as on a
            // device where it is off, Credential Manager asks the provider the manifest names.
            ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        }
    }).around(rule)

    private fun click(text: String) {
        rule.onNode(hasText(text) and hasClickAction()).performClick()
        rule.waitForIdle()
    }

    @Test
    fun continueWithGoogle() {
        click("Play")
        click("Continue with Google")
        rule.onNodeWithText("No Google account available", substring = true).assertExists()
        rule.onNodeWithText("Apple", substring = true).assertDoesNotExist()
        shadowOf(AccountManager.get(app)).addAccount(Account("ann@gmail.com", "com.google"))
        click("Continue with Google")
        rule.onNodeWithText("Forgot password?").assertDoesNotExist()
        click("Profile")
        rule.onNodeWithText("ann").assertExists()
        assertEquals("ann@gmail.com", Firebase.auth.currentUser?.email)
    }
}
