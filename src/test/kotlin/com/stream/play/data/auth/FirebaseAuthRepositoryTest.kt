/*
 * Checks that FirebaseAuthRepository turns each Firebase Auth failure into the AuthException
 * message shown to users. Firebase is reset before each test, so the accounts made here start from
 * nothing.
 */
package com.stream.play.data.auth

import dev.gitlive.firebase.Firebase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirebaseAuthRepositoryTest {
    private val repo = FirebaseAuthRepository()

    @Before
    fun setUp() = Firebase.reset()

    private fun failure(block: suspend () -> Unit): String? =
        runBlocking { (runCatching { block() }.exceptionOrNull() as AuthException).message }

    @Test
    fun wrapAuthErrorsGivesFriendlyTexts() {
        runBlocking { repo.signUpWithEmail("ann@example.com", "secret1") }
        assertEquals("Password is too weak — use at least 6 characters.", failure { repo.signUpWithEmail("bo@example.com", "123") })
        assertEquals("An account with this email already exists.", failure { repo.signUpWithEmail("ann@example.com", "secret1") })
        assertEquals("No account found for this email.", failure { repo.signInWithEmail("bo@example.com", "secret1") })
        // Five wrong-password attempts. The sixth, even with the right password, hits the block on
        // repeated failures.
        repeat(5) { assertEquals("Incorrect email or password.", failure { repo.signInWithEmail("ann@example.com", "wrong1") }) }
        // Firebase refuses an account's sign-ins for a while after many failures ("unusual activity").
        assertEquals(
            "Too many attempts from this device — Firebase has temporarily blocked requests. Wait a while and try again.",
            failure { repo.signInWithEmail("ann@example.com", "secret1") },
        )
    }
}
