/*
 * Declares string resources for Compose Multiplatform. Each one maps a key to the byte range of
 * its text in a default strings file and in a copy qualified by the language tag "my". Every
 * property builds its StringResource lazily, on first access, from the shared path prefix MD. The
 * collector function at the end reads every property once and registers each under its plain key
 * in a caller-supplied map. Because of this, a resource can be looked up by name as well as
 * through its typed accessor.
 */
package play.app.shared.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.StringResource

/**
 * Shared prefix for both .cvr paths, so the "my" file and the default file must both sit directly
 * under this directory.
 */
private const val MD: String = "composeResources/play.app.shared.generated.resources/"

/**
 * The id prefixes the key with "string:". Each ResourceItem gives a qualifier set, a file, a start
 * offset and a byte length. This item spans offsets 10655 to 10829 in the "my" file (10655 + 175 =
 * 10830 is one past its end), and settings_subscription starts at 10831. Each range therefore
 * leaves one byte before the next entry. The item with an empty qualifier set carries no language
 * requirement and serves when the "my" item does not match.
 */
internal val Res.string.settings_playback_downloads: StringResource by lazy { org.jetbrains.compose.resources.StringResource("string:settings_playback_downloads", "settings_playback_downloads", setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 10655, 175), 
    org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4671, 63), 
)) }

/**
 * Default-file range: 4735 + 45 = 4780 is one past the end. The next entry in that file starts at
 * 4781, which is settings_video_quality_auto, not the settings_video_quality declared below.
 */
internal val Res.string.settings_subscription: StringResource by lazy { org.jetbrains.compose.resources.StringResource("string:settings_subscription", "settings_subscription", setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 10831, 85), 
    org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4735, 45), 
)) }

/**
 * The offsets do not follow declaration order. In the "my" file this entry starts at 10997, right
 * after settings_video_quality_auto ends at 10917 + 79 = 10996, so the auto variant comes first in
 * both files. If a text length changes, the offsets shift for the entries that follow it in the
 * file, whatever order they appear in here.
 */
internal val Res.string.settings_video_quality: StringResource by lazy { org.jetbrains.compose.resources.StringResource("string:settings_video_quality", "settings_video_quality", setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 10997, 94), 
    org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4825, 50), 
)) }

/**
 * This range comes before settings_video_quality's in both files: 4781 + 43 = 4824 and 4825 in the
 * default file, 10996 and 10997 in the "my" file.
 */
internal val Res.string.settings_video_quality_auto: StringResource by lazy { org.jetbrains.compose.resources.StringResource("string:settings_video_quality_auto", "settings_video_quality_auto", setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 10917, 79), 
    org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4781, 43), 
)) }

internal val Res.string.settings_wifi_only: StringResource by lazy { org.jetbrains.compose.resources.StringResource("string:settings_wifi_only", "settings_wifi_only", setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 11092, 118), 
    org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4876, 58), 
)) }

/**
 * Sizes are stored per item because the same text differs in length by language. Here it is 45
 * bytes for "my" and 21 bytes for the default.
 */
internal val Res.string.share: StringResource by lazy { org.jetbrains.compose.resources.StringResource("string:share", "share", setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 11211, 45), 
    org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4935, 21), 
)) }

internal val Res.string.sign_in: StringResource by lazy { org.jetbrains.compose.resources.StringResource("string:sign_in", "sign_in", setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 11257, 59), 
    org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4957, 27), 
)) }

internal val Res.string.sign_out: StringResource by lazy { org.jetbrains.compose.resources.StringResource("string:sign_out", "sign_out", setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 11317, 44), 
    org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4985, 28), 
)) }

internal val Res.string.switch_profile: StringResource by lazy { org.jetbrains.compose.resources.StringResource("string:switch_profile", "switch_profile", setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 11362, 98), 
    org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5014, 42), 
)) }

internal val Res.string.top_results: StringResource by lazy { org.jetbrains.compose.resources.StringResource("string:top_results", "top_results", setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 11461, 83), 
    org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5057, 35), 
)) }

/**
 * At 156 bytes against 60, this is among the largest gaps between the two files in this set, which
 * shows the offsets cannot be derived from one another.
 */
internal val Res.string.try_different_search: StringResource by lazy { org.jetbrains.compose.resources.StringResource("string:try_different_search", "try_different_search", setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 11545, 156), 
    org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5093, 60), 
)) }

/**
 * The largest entry here is 333 bytes in the "my" file and 125 bytes in the default. In the "my"
 * file it ends at 12035, so verify_email_not_yet starts at 12036. In the default file it ends at
 * 5279, so verify_email_not_yet starts at 5280.
 */
internal val Res.string.verify_email_body: StringResource by lazy { org.jetbrains.compose.resources.StringResource("string:verify_email_body", "verify_email_body", setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 11702, 333), 
    org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5154, 125), 
)) }

internal val Res.string.verify_email_not_yet: StringResource by lazy { org.jetbrains.compose.resources.StringResource("string:verify_email_not_yet", "verify_email_not_yet", setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 12036, 260), 
    org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5280, 104), 
)) }

internal val Res.string.verify_email_refresh: StringResource by lazy { org.jetbrains.compose.resources.StringResource("string:verify_email_refresh", "verify_email_refresh", setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 12297, 140), 
    org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5385, 64), 
)) }

/**
 * This range at 12609 follows verify_email_resend_in's range (12438 + 170 = 12608) rather than
 * preceding it. The default file has the same order: 5450 + 66 = 5516, then 5517.
 */
internal val Res.string.verify_email_resend: StringResource by lazy { org.jetbrains.compose.resources.StringResource("string:verify_email_resend", "verify_email_resend", setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 12609, 103), 
    org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5517, 43), 
)) }

/**
 * The text is stored earlier in both files than verify_email_resend, though it is declared after
 * it. Its "my" range is 12438 to 12607, and verify_email_refresh ends just before it at 12297 +
 * 140 = 12436.
 */
internal val Res.string.verify_email_resend_in: StringResource by lazy { org.jetbrains.compose.resources.StringResource("string:verify_email_resend_in", "verify_email_resend_in", setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 12438, 170), 
    org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5450, 66), 
)) }

internal val Res.string.verify_email_sent: StringResource by lazy { org.jetbrains.compose.resources.StringResource("string:verify_email_sent", "verify_email_sent", setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 12713, 161), 
    org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5561, 57), 
)) }

internal val Res.string.verify_email_title: StringResource by lazy { org.jetbrains.compose.resources.StringResource("string:verify_email_title", "verify_email_title", setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 12875, 126), 
    org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5619, 50), 
)) }

internal val Res.string.view_all: StringResource by lazy { org.jetbrains.compose.resources.StringResource("string:view_all", "view_all", setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 13002, 76), 
    org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5670, 28), 
)) }

/**
 * Its ranges end at 13168 in the "my" file and 5732 in the default file (start + size − 1).
 */
internal val Res.string.watch_live: StringResource by lazy { org.jetbrains.compose.resources.StringResource("string:watch_live", "watch_live", setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 13079, 90), 
    org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5699, 34), 
)) }

/**
 * Fills the map with key-to-resource pairs. Reading each Res.string property here triggers its
 * lazy initializer, so every StringResource in this set is built as soon as this runs.
 * MutableMap.put replaces any existing value for the same key. If another collector fills the same
 * map and uses one of these keys, whichever runs last wins. Callers must opt in to
 * InternalResourceApi.
 */
@InternalResourceApi
internal fun _collectCommonMainString1Resources(map: MutableMap<String, StringResource>) {
  // Each map key matches the second StringResource argument of the property it stores. A lookup by
  // this key therefore returns the same lazily built instance as the typed accessor.
  map.put("settings_playback_downloads", Res.string.settings_playback_downloads)
  map.put("settings_subscription", Res.string.settings_subscription)
  map.put("settings_video_quality", Res.string.settings_video_quality)
  map.put("settings_video_quality_auto", Res.string.settings_video_quality_auto)
  map.put("settings_wifi_only", Res.string.settings_wifi_only)
  map.put("share", Res.string.share)
  map.put("sign_in", Res.string.sign_in)
  map.put("sign_out", Res.string.sign_out)
  map.put("switch_profile", Res.string.switch_profile)
  map.put("top_results", Res.string.top_results)
  map.put("try_different_search", Res.string.try_different_search)
  map.put("verify_email_body", Res.string.verify_email_body)
  map.put("verify_email_not_yet", Res.string.verify_email_not_yet)
  map.put("verify_email_refresh", Res.string.verify_email_refresh)
  map.put("verify_email_resend", Res.string.verify_email_resend)
  map.put("verify_email_resend_in", Res.string.verify_email_resend_in)
  map.put("verify_email_sent", Res.string.verify_email_sent)
  map.put("verify_email_title", Res.string.verify_email_title)
  map.put("view_all", Res.string.view_all)
  // This is the last registration. All twenty properties declared here are put into the map, one
  // call each, and none are skipped.
  map.put("watch_live", Res.string.watch_live)
}
