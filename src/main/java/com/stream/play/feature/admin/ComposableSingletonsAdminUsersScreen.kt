package com.stream.play.feature.admin

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.stream.play.data.admin.AdminUserEntry
import com.stream.play.data.profile.UserProfile
import com.stream.play.designsystem.theme.Dimens

/** Trailing spacer item for the admin user list. */
internal val AdminUsersListBottomSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(Dimens.space32))
}

/** Admin user list with one active and one banned sample account, for previews. */
internal val AdminUsersScreenPreviewContent: @Composable () -> Unit = {
    AdminUsersScreen(
        AdminUiState(
            false,
            listOf(
                AdminUserEntry(
                    "u1",
                    UserProfile(
                        name = "Alex",
                        role = 15,
                        platform = "iOS 18.2",
                        deviceName = "iPhone",
                    ),
                ),
                AdminUserEntry(
                    "u3",
                    UserProfile(
                        name = "Old Account",
                        deleted = true,
                    ),
                ),
            ),
        ),
        {},
    )
}
