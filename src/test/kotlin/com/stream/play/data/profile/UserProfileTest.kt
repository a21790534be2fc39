package com.stream.play.data.profile

import org.junit.Assert.assertEquals
import org.junit.Test

class UserProfileTest {
    @Test
    fun roleThresholds() {
        val flags = listOf(-1, 0, 5, 10, 15).map { UserProfile(role = it).run { listOf(isBasicUser, isCoordinator, isSuperAdmin) } }
        assertEquals(
            listOf(
                listOf(true, false, false),
                listOf(false, false, false),
                listOf(false, true, false),
                listOf(false, true, false),
                listOf(false, true, true),
            ),
            flags,
        )
    }
}
