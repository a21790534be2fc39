/*
 * Drives ProfileViewModel through three sign-ins with in-memory auth and profile repositories,
 * checking which repository writes it makes. Sign-in sets the user flow, documents come from one
 * shared flow that every uid observes, and each write is logged in calls before it may throw. With
 * an unconfined Main dispatcher, each step is handled before the next line runs.
 */
package com.stream.play.feature.profile

import com.stream.play.data.auth.AuthRepository
import com.stream.play.data.device.DeviceInfo
import com.stream.play.data.profile.ProfileRepository
import com.stream.play.data.profile.UserProfile
import com.stream.play.data.push.PushTokenProvider
import com.stream.play.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {
    private val user = MutableStateFlow<User?>(null)
    /**
     * Replay 1 hands the latest document to whoever signs in next, and the extra buffer keeps
     * tryEmit from failing.
     */
    private val docs = MutableSharedFlow<UserProfile?>(replay = 1, extraBufferCapacity = 8)
    private val calls = mutableListOf<String>()
    /**
     * While true, each write is logged and then throws.
     */
    private var failing = false

    private val auth = object : AuthRepository {
        override val authState = user
        override suspend fun signInWithEmail(email: String, password: String) = error("unused")
        override suspend fun signUpWithEmail(email: String, password: String) = error("unused")
        override suspend fun signOut() { user.value = null }
        override suspend fun sendPasswordResetEmail(email: String) = Unit
        override suspend fun sendEmailVerification() = Unit
        override suspend fun refreshUser() = user.value
    }

    private val profiles = object : ProfileRepository {
        override fun observeProfile(uid: String) = docs
        private fun write(call: String) {
            calls += call
            if (failing) throw IllegalStateException("offline")
        }
        // A profile is echoed back as the stored document only when the save did not throw.
        override suspend fun saveProfile(uid: String, profile: UserProfile) = write("save $uid").also { docs.tryEmit(profile) }
        override suspend fun softDeleteProfile(uid: String) = write("delete $uid")
        override suspend fun updateDeviceInfo(uid: String, info: DeviceInfo) = write("device $uid")
        override suspend fun updatePushToken(uid: String, token: String) = write("token $uid")
    }

    /**
     * Lazy, so the view model is first built in setUp's collector, after Main is swapped.
     */
    private val vm by lazy {
        ProfileViewModel(auth, profiles, DeviceInfo("Android 15", "android"), object : PushTokenProvider {
            override suspend fun requestToken() = "t1"
        })
    }

    @Before
    fun setUp() {
        // Unconfined runs coroutines eagerly, so no virtual time has to be advanced.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        CoroutineScope(Dispatchers.Main).launch { vm.uiState.collect {} }
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun signIn(uid: String) {
        user.value = User(uid, "$uid@example.com", null, isEmailVerified = true)
    }

    @Test
    fun seedsAndSyncsOncePerUidRetryingFailures() {
        failing = true
        // u1 has no document yet, so the first save is attempted and fails.
        docs.tryEmit(null)
        signIn("u1")
        failing = false
        // A later null brings the retried save, which then leads to one device write and one token
        // write.
        docs.tryEmit(null)
        docs.tryEmit(UserProfile(name = "Ann", updatedAt = 1))
        docs.tryEmit(null)
        assertEquals(listOf("save u1", "save u1", "device u1", "token u1"), calls)

        calls.clear()
        // Replayed to u2 at sign-in, so no save is expected.
        docs.tryEmit(UserProfile(name = "Bo", updatedAt = 2))
        failing = true
        signIn("u2")
        failing = false
        // The newer document retries both failed writes.
        docs.tryEmit(UserProfile(name = "Bo", updatedAt = 3))
        assertEquals(listOf("device u2", "token u2", "device u2", "token u2"), calls)

        calls.clear()
        docs.tryEmit(UserProfile(deleted = true))
        signIn("u3")
        // The token matches the provider's t1, so no token write is expected.
        docs.tryEmit(UserProfile(pushToken = "t1"))
        assertEquals(listOf("device u3"), calls)
        // The documents hold no name, so u3 must come from the signed-in user.
        assertEquals("u3", vm.uiState.value.profile.name)
    }
}
