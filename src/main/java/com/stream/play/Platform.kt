package com.stream.play

/** What the running platform asks of shared code. */
class Platform(val requiresAccountDeletionUi: Boolean)

/** Android: Google Play asks for in-app account deletion too. */
val platform = Platform(requiresAccountDeletionUi = true)
