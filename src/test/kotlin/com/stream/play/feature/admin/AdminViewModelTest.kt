/*
 * Tests AdminViewModel's user list through a fake AdminRepository, with each test supplying the
 * flow. Main is an UnconfinedTestDispatcher, so the view model's work runs at once. stateOf
 * briefly collects uiState, so a state flow that runs only while observed fills in before its
 * value is read.
 */
package com.stream.play.feature.admin

import com.stream.play.data.admin.AdminRepository
import com.stream.play.data.admin.AdminUserEntry
import com.stream.play.data.profile.UserProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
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
class AdminViewModelTest {
    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun stateOf(users: Flow<List<AdminUserEntry>>): AdminUiState {
        val vm = AdminViewModel(object : AdminRepository {
            override fun observeAllUsers() = users
        })
        // An unconfined collector starts immediately, so by the next line the value reflects the
        // supplied flow. The collector is then cancelled.
        val watching = CoroutineScope(Dispatchers.Unconfined).launch { vm.uiState.collect {} }
        return vm.uiState.value.also { watching.cancel() }
    }

    @Test
    fun newestUpdateFirstThenCreatedThenUndated() {
        fun entry(uid: String, updatedAt: Long? = null, createdAt: Long? = null) =
            AdminUserEntry(uid, UserProfile(updatedAt = updatedAt, createdAt = createdAt))
        // The sort key is updatedAt, falling back to createdAt, newest first. So new (30) comes
        // before created (20) and then old (10). Undated entries come last in their input order:
        // none, then none2.
        val users = listOf(entry("none"), entry("created", createdAt = 20), entry("old", updatedAt = 10), entry("new", updatedAt = 30, createdAt = 1), entry("none2"))
        val state = stateOf(flowOf(users))
        assertEquals(listOf("new", "created", "old", "none", "none2"), state.users.map { it.uid })
        assertEquals(false, state.isLoading)
    }

    @Test
    fun failureBecomesErrorState() {
        assertEquals(
            AdminUiState(isLoading = false, error = "Couldn't load users."),
            stateOf(flow { throw IllegalStateException() }),
        )
    }
}
