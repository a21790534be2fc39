package com.stream.play.feature.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.stream.play.data.MockContent
import com.stream.play.data.auth.AuthRepository
import com.stream.play.data.auth.createAuthRepository
import com.stream.play.data.device.DeviceInfo
import com.stream.play.data.profile.ProfileRepository
import com.stream.play.data.profile.UserProfile
import com.stream.play.data.profile.createProfileRepository
import com.stream.play.data.profile.defaultUserProfile
import com.stream.play.data.push.PushTokenProvider
import com.stream.play.model.Profile
import com.stream.play.model.User
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val auth: AuthRepository = createAuthRepository(),
    private val profiles: ProfileRepository = createProfileRepository(),
    // Optional; device info sync is skipped when null.
    private val deviceInfo: DeviceInfo? = null,
    // Optional; push token sync is skipped when null.
    private val pushTokens: PushTokenProvider? = null,
) : ViewModel() {

    // Client-only toggles, not persisted.
    private val toggles = MutableStateFlow(Toggles())
    private val errorMessage = MutableStateFlow<String?>(null)
    private val seededUids = mutableSetOf<String>()
    // Track which uids we've already tried to stamp deviceInfo for so
    // we don't fire a profile write on every snapshot emit.
    private val deviceSyncedUids = mutableSetOf<String>()
    // Track which uids we've already synced a push token for so we
    // don't re-register on every profile snapshot.
    private val pushSyncedUids = mutableSetOf<String>()

    /**
     * flatMapLatest cancels the previous user's profile observation whenever auth state changes,
     * so writes below only ever target the current uid.
     */
    private val session = auth.authState.flatMapLatest { user ->
        if (user == null) flowOf(null)
        else profiles.observeProfile(user.uid)
            .catch { emit(null) }
            .onEach { doc ->
                if (doc == null) {
                    // Sync writes wait until the doc exists; a later snapshot runs them.
                    ensureProfileSeeded(user)
                    return@onEach
                }
                // Doc exists but is soft-deleted: skip the sync writes.
                if (doc.deleted) return@onEach
                syncDeviceInfoOnce(user)
                syncPushTokenOnce(user, doc)
            }
            .map { doc -> user to doc }
    }

    /**
     * WhileSubscribed(5_000) keeps the upstream collection alive for five seconds after the last
     * subscriber leaves, so a brief re-subscribe reuses it.
     */
    val uiState: StateFlow<ProfileUiState> = combine(
        session, toggles, errorMessage,
    ) { sessionPair, t, err ->
        val user = sessionPair?.first
        val doc = sessionPair?.second
        // Treat a soft-deleted doc as "no doc" for the role.
        val activeDoc = doc?.takeUnless { it.deleted }
        // role is -1 when signed out, when there is no doc, or when the doc is soft-deleted.
        ProfileUiState(
            authResolved = true,
            user = user,
            profile = sessionPair.toDisplayProfile(),
            downloadWifiOnly = t.downloadWifiOnly,
            autoplayNext = t.autoplayNext,
            errorMessage = err,
            role = activeDoc?.role ?: UserProfile.ROLE_BASIC,
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), ProfileUiState())

    // Seed a default profile once per uid per VM lifetime. On failure,
    // remove the uid from the guard so the next snapshot retries.
    private suspend fun ensureProfileSeeded(user: User) {
        // add() returns false when the uid is present, and the guard is claimed before the write
        // so repeated snapshots don't write twice.
        if (!seededUids.add(user.uid)) return
        try {
            profiles.saveProfile(user.uid, defaultUserProfile(user))
        } catch (_: Exception) {
            seededUids.remove(user.uid)
        }
    }

    // Mirrors syncDeviceInfoOnce: sync the push token once per uid per
    // VM lifetime, writing only when it differs from the stored one.
    private suspend fun syncPushTokenOnce(user: User, doc: UserProfile) {
        val provider = pushTokens ?: return
        // The guard stays set when the token is null or unchanged, so neither case retries during
        // this VM's lifetime.
        if (!pushSyncedUids.add(user.uid)) return
        try {
            val token = provider.requestToken() ?: return
            // Skips the write when the stored token already matches.
            if (token == doc.pushToken) return
            profiles.updatePushToken(user.uid, token)
        } catch (_: Exception) {
            pushSyncedUids.remove(user.uid)
        }
    }

    // One-shot per uid per VM lifetime: write the device info into the
    // profile doc. Re-runs on a new uid. No-ops if deviceInfo wasn't
    // wired or if we already synced.
    private suspend fun syncDeviceInfoOnce(user: User) {
        val info = deviceInfo ?: return
        if (!deviceSyncedUids.add(user.uid)) return
        try {
            profiles.updateDeviceInfo(user.uid, info)
        } catch (_: Exception) {
            // Remove the guard on failure so a later snapshot retries.
            // On success the guard stays so we don't write on every
            // subsequent snapshot emit.
            deviceSyncedUids.remove(user.uid)
        }
    }

    /**
     * Unknown row ids leave the toggles unchanged.
     */
    fun onToggle(rowId: String, value: Boolean) = toggles.update { t ->
        when (rowId) {
            "wifi-only" -> t.copy(downloadWifiOnly = value)
            "autoplay" -> t.copy(autoplayNext = value)
            else -> t // other rows don't flip anything
        }
    }

    fun signOut() {
        viewModelScope.launch { auth.signOut() }
    }

    // Soft-deletes the profile doc, then signs out.
    fun deleteAccount() {
        // Does nothing when the current state has no signed-in user.
        val uid = uiState.value.user?.uid ?: return
        errorMessage.value = null
        viewModelScope.launch {
            try {
                profiles.softDeleteProfile(uid)
                // Sign-out runs only after the soft delete succeeds; if either throws, the error
                // is shown and the user stays signed in.
                auth.signOut()
            } catch (e: Exception) {
                errorMessage.value =
                    e.message ?: "Couldn't delete your data. Try again later."
            }
        }
    }

    // Tiny union of the mutable UI toggle state, so the combine block
    // above keeps its 3-flow shape.
    private data class Toggles(
        val downloadWifiOnly: Boolean = true,
        val autoplayNext: Boolean = false,
    )
}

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
