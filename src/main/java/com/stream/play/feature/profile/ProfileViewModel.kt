package com.stream.play.feature.profile

import com.stream.play.data.MockContent
import com.stream.play.data.profile.UserProfile
import com.stream.play.model.Profile
import com.stream.play.model.User

/**
 * Maps the signed-in user (and optional profile doc) to a display [Profile].
 * A deleted profile doc is ignored; a non-blank profile name wins over the display name and the email fallback.
 */
internal fun Pair<User, UserProfile?>?.toDisplayProfile(): Profile {
    // A null pair yields the mock profile unchanged.
    if (this == null) return MockContent.profile
    val (user, profileDoc) = this
    // A blank doc name falls through. A blank displayName does not, and the email prefix is used
    // only when displayName is null.
    val name = profileDoc?.takeIf { !it.deleted }?.name?.takeIf { it.isNotBlank() }
        ?: user.displayName
        ?: user.email?.substringBefore('@')
        ?: MockContent.profile.name
    // A deleted doc also falls back to the mock gradient seed.
    return Profile(
        name = name,
        gradientSeed = profileDoc?.takeIf { !it.deleted }?.gradientSeed ?: MockContent.profile.gradientSeed,
    )
}
