/*
 * Tests AuthViewModel.signInWithSso with a fake launcher whose answer each case supplies. Main is
 * a StandardTestDispatcher, which runTest also shares, so coroutines run only when its scheduler
 * is advanced. answered counts the launchers that actually returned a result.
 */
package com.stream.play.feature.auth

import com.stream.play.data.auth.SsoSignInLauncher
import com.stream.play.data.auth.SsoSignInResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthViewModelSsoTest {
    private val main = StandardTestDispatcher()
    private var answered = 0

    @Before
    fun setUp() = Dispatchers.setMain(main)

    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun launcher(answer: suspend () -> SsoSignInResult) = object : SsoSignInLauncher {
        // answered grows only when answer returns, so a launcher cut off by the timeout, or never
        // called, does not count.
        override suspend fun signIn() = answer().also { answered++ }
    }

    /** The (isLoading, errorMessage) that [answer] leaves behind. */
    private fun outcome(answer: suspend () -> SsoSignInResult): Pair<Boolean, String?> {
        val vm = AuthViewModel()
        vm.signInWithSso(launcher(answer))
        // Runs everything queued, so the state read next is the settled one.
        main.scheduler.advanceUntilIdle()
        return vm.uiState.value.let { it.isLoading to it.errorMessage }
    }

    @Test
    fun resultsSettleTheSpinner() {
        assertEquals(false to null, outcome { SsoSignInResult.Success })
        assertEquals(false to null, outcome { SsoSignInResult.Cancelled })
        assertEquals(false to "No account", outcome { SsoSignInResult.Error("No account") })
        // A thrown exception's message is shown as the error; an exception without a message falls
        // back to a generic text.
        assertEquals(false to "offline", outcome { throw IllegalStateException("offline") })
        assertEquals(false to "Sign-in failed. Please try again.", outcome { throw IllegalStateException() })
    }

    @Test
    fun stalledLauncherTimesOutAfter20Seconds() = runTest(main) {
        val vm = AuthViewModel()
        vm.signInWithSso(launcher { awaitCancellation() })
        // At 1 ms short of the 20 s limit, a second sign-in arrives while the first is still
        // pending. answered staying 0 shows it is not started. Loading stays on until the first
        // times out.
        advanceTimeBy(19_999)
        vm.signInWithSso(launcher { SsoSignInResult.Success })
        assertTrue(vm.uiState.value.isLoading)
        advanceUntilIdle()
        assertEquals(0, answered)
        assertEquals(false, vm.uiState.value.isLoading)
        assertTrue(vm.uiState.value.errorMessage!!.startsWith("Sign-in timed out."))
    }
}
