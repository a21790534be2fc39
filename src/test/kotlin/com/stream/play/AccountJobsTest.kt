/*
 * Runs account flows end to end under Robolectric. Each test launches MainActivity through an
 * ActivityScenario, drives the Compose UI by visible text, and checks both the screen and the
 * Firestore users collection. Accounts are created through Firebase auth before the app starts,
 * and the auth outbox is read to see which emails the app sent. Setup resets the app before every
 * test and teardown closes the last scenario. Text fields are filled by position, so fill depends
 * on the order of the editable fields on the current screen.
 */
package com.stream.play

import android.os.Looper
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import com.stream.play.data.movies.HomeConfig
import com.stream.play.data.profile.UserProfile
import com.stream.play.model.Title
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.auth.auth
import dev.gitlive.firebase.firestore.Source
import dev.gitlive.firebase.firestore.firestore
import dev.gitlive.firebase.messaging.messaging
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The account jobs, each driven through MainActivity as the app starts. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class AccountJobsTest {
    /**
     * An empty compose rule starts no activity; it attaches to whichever one the scenario
     * launches.
     */
    @get:Rule
    val rule = createEmptyComposeRule()
    private val users = Firebase.firestore.collection("users")
    /**
     * Null until the first launch, so teardown tolerates a test that never launched.
     */
    private var scenario: ActivityScenario<MainActivity>? = null

    @Before
    fun setUp() = freshApp()

    @After
    fun tearDown() {
        scenario?.close()
    }

    /**
     * The previous scenario is closed first, so a relaunch inside one test leaves only one
     * activity alive. A tab label, when given, is clicked right after launch.
     */
    private fun launch(brand: String = "oneplay", tab: String? = null) {
        scenario?.close()
        scenario = launchApp(brand)
        tab?.let(::click)
    }

    private fun click(text: String) = rule.click(text)

    /**
     * The i-th value replaces the text of the i-th editable node. For example, fill(a, b) puts a
     * in the first field and b in the second, and leaves any later fields alone.
     */
    private fun fill(vararg values: String) =
        values.forEachIndexed { i, value -> rule.onAllNodes(hasSetTextAction())[i].performTextReplacement(value) }

    private fun shown(text: String) = rule.onNodeWithText(text).assertExists()

    /**
     * Creates the account with the fixed password secret1 and returns its uid. Creating an account
     * signs it in, so it is signed out again unless signedIn is true.
     */
    private fun account(email: String, signedIn: Boolean = false) = runBlocking {
        Firebase.auth.createUserWithEmailAndPassword(email, "secret1").user!!.uid.also { if (!signedIn) Firebase.auth.signOut() }
    }

    /**
     * Source.SERVER makes the read reflect what reached the server, not a local cache.
     */
    private fun profile(uid: String) = runBlocking { users.document(uid).get(Source.SERVER).data(UserProfile.serializer()) }

    @Test
    fun signInGate() {
        account("ann@example.com")
        launch()
        // Play needs a signed-in user, so this shows the sign-in form first.
        click("Play")
        fill("ann@example.com", "secret1")
        click("Sign in")
        // After a successful sign-in, the sign-in form and its link are gone.
        rule.onNodeWithText("Forgot password?").assertDoesNotExist()
        shown("Home")
    }

    @Test
    fun emailSignInAndSignUp() {
        account("ann@example.com")
        launch(tab = "Profile")
        fill("ann@example.com")
        click("Sign in")
        // Submitting with only the email filled must not show the wrong-credentials message.
        rule.onNodeWithText("Incorrect email or password.").assertDoesNotExist()
        fill("ann@example.com", "wrong1")
        click("Sign in")
        shown("Incorrect email or password.")
        click("New to OnePlay? Create an account")
        fill("new@example.com", "secret2")
        click("Create account")
        // Sign-up sends exactly one email, addressed to the new account. It also seeds a profile
        // whose name is the part of the email before the @, here "new".
        shown("Verify your email")
        assertEquals("new@example.com", Firebase.auth.outbox.single().to)
        assertEquals("new", profile(Firebase.auth.currentUser!!.uid).name)
        click("Sign out")
        // After sign-out, the Profile tab shows the sign-in choices again.
        shown("Continue with Google")
    }

    @Test
    fun forgotPassword() {
        account("ann@example.com")
        launch(tab = "Profile")
        click("Forgot password?")
        fill("nobody@example.com")
        click("Send reset link")
        shown("No account found for this email.")
        // The address is padded with spaces, but the message and the outbox show it trimmed.
        fill(" ann@example.com ")
        click("Send reset link")
        shown("A password reset link was sent to ann@example.com.")
        assertEquals("ann@example.com", Firebase.auth.outbox.single().to)
    }

    @Test
    fun verifyEmail() {
        account("ann@example.com", signedIn = true)
        launch(tab = "Profile")
        click("Check verification status")
        shown("Your email isn't verified yet. Open the link we sent you.")
        // Resend starts in a 60-second cooldown, so clicking it now sends nothing.
        click("Resend available in 60s")
        assertTrue(Firebase.auth.outbox.isEmpty())
        // Advancing the main looper by 61 seconds ends the cooldown and changes the button's
        // label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        click("Resend email")
        shown("Verification email sent")
        // Following the sent link verifies the email, so the next status check reaches the profile
        // screen.
        Firebase.auth.openLink(Firebase.auth.outbox.single().link)
        click("Check verification status")
        shown("ann")
        shown("Switch profile")
    }

    @Test
    fun profileAndSettings() {
        val uid = signInVerified("ann@example.com")
        launch(tab = "Profile")
        shown("ann")
        rule.onNodeWithText("Admin Dashboard").assertDoesNotExist()
        val synced = profile(uid)
        // Opening the profile writes this device's platform type and current messaging token onto
        // the user document.
        assertEquals("android", synced.platformType)
        assertEquals(runBlocking { Firebase.messaging.getToken() }, synced.pushToken)
        runBlocking { users.document(uid).set(UserProfile.serializer(), synced.copy(name = "Ann Lee")) }
        // A rename made on the server appears without a relaunch. The next assertion shows the app
        // leaves the document exactly as written.
        shown("Ann Lee")
        assertEquals(synced.copy(name = "Ann Lee"), profile(uid))
        // Index 1 is the second toggle on the screen. It starts off and turns on when clicked, so
        // the test depends on the order of the settings.
        rule.onAllNodes(isToggleable())[1].assertIsOff().performClick().assertIsOn()
        click("Sign out")
        shown("Forgot password?")
    }

    @Test
    fun deleteAccount() {
        val uid = signInVerified("ann@example.com")
        launch(tab = "Profile")
        click("Delete account and data")
        click("Cancel")
        rule.onNodeWithText("Delete your account?").assertDoesNotExist()
        // users/{uid} vanishes on the server after the app seeded it; the app seeds once per uid.
        Firebase.firestore.reset()
        click("Delete account and data")
        click("Delete")
        // With the document gone, deletion fails. The Firestore error text, which names an update
        // of users/{uid}, is shown as it is.
        shown("NOT_FOUND: No document to update: users/$uid")
        runBlocking { users.document(uid).set(UserProfile.serializer(), UserProfile(name = "ann")) }
        click("Delete account and data")
        click("Delete")
        shown("Forgot password?")
        // Once the document exists again, deletion signs the user out. It also marks the profile
        // deleted with a timestamp instead of removing the document.
        assertTrue(profile(uid).deleted && profile(uid).deletedAtEpochMillis != null)
    }

    @Test
    fun adminUsers() {
        // The signed-in account gets role 10, and the test expects the Admin Dashboard entry for
        // that role.
        signInVerified("boss@example.com", role = 10)
        runBlocking {
            users.document("u-ann").set(UserProfile.serializer(), UserProfile(name = "Ann", role = 5, updatedAt = 300))
            users.document("u-bo").set(UserProfile.serializer(), UserProfile(name = "Bo", deleted = true, updatedAt = 100))
            users.document("u-cy").set(UserProfile.serializer(), UserProfile(name = "Cy", createdAt = 200))
        }
        launch(tab = "Profile")
        click("Admin Dashboard")
        shown("YouTube Downloader")
        click("Users")
        // Four accounts: the signed-in one plus the three seeded above.
        shown("4 accounts")
        val tops = listOf("boss", "Ann", "Cy", "Bo").map { rule.onNodeWithText(it).fetchSemanticsNode().boundsInRoot.top }
        // Each name's top edge must increase in the listed order. That order is the signed-in
        // account, then updatedAt 300, then createdAt 200, with the deleted entry at updatedAt 100
        // last.
        assertEquals(tops.sorted(), tops)
        listOf("Admin", "Coordinator", "Deleted").forEach(::shown)
        rule.onAllNodesWithText("Basic").assertCountEquals(2)
        runBlocking { users.document("u-dee").set(UserProfile.serializer(), UserProfile(name = "Dee")) }
        // A document added while the list is open is picked up live, so the count goes to 5.
        shown("5 accounts")
        runBlocking { users.document("u-bad").set(MapSerializer(String.serializer(), String.serializer()), mapOf("role" to "admin")) }
        rule.onNodeWithText("5 accounts").assertDoesNotExist()
        // A role stored as a string cannot be decoded as an int. The count disappears and the
        // decode error is shown in its place.
        shown("Failed to parse literal '\"admin\"' as an int value at element: \$.role\nJSON input: {\"role\":\"admin\"}")
    }

    @Test
    fun cloudMoviesMergeIntoHome() {
        runBlocking {
            val movies = Firebase.firestore.collection("movies")
            movies.document("cloud-film").set(Title.serializer(), Title("cloud-film", "Cloud Film"))
            movies.document("cloud-news").set(Title.serializer(), Title("cloud-news", "Cloud News", isLive = true, logoUrl = "file:///none.png"))
            // Seeds one film, one live channel with a logo, and a home config that names the film.
            Firebase.firestore.collection("config").document("home").set(HomeConfig.serializer(), HomeConfig("cloud-film"))
        }
        // Each brand gets a fresh launch against the same seeded data.
        for (brand in listOf("oneplay", "burmatv")) {
            launch(brand)
            shown("Cloud Film")
            shown("Movies")
            rule.onNodeWithContentDescription("Cloud News").assertExists()
            // The cloud live channel is found by its content description. A built-in channel name
            // is expected to be absent once cloud data exists.
            rule.onNodeWithContentDescription("MRTV-4").assertDoesNotExist()
        }
    }
}
