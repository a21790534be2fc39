package com.stream.play.data.admin

import com.stream.play.data.profile.UserProfile

/** A registered user: their Firebase [uid] plus the profile document. */
data class AdminUserEntry(
    val uid: String,
    val profile: UserProfile,
)
