package com.stream.play.data.admin

import kotlinx.coroutines.flow.Flow

/** Access to all registered user profiles. */
interface AdminRepository {
    /** All user profile documents, pushed live. */
    fun observeAllUsers(): Flow<List<AdminUserEntry>>
}
