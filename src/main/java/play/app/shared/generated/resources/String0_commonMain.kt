/*
 * Declares lazily built Compose Multiplatform string resources as extension properties on
 * Res.string, plus a function that registers them by key in a caller-supplied map. Each resource
 * carries two ResourceItem entries. One is tagged with the "my" language qualifier and points into
 * values-my/strings.commonMain.cvr, and the other has no qualifier and points into
 * values/strings.commonMain.cvr. When the text is read, the library picks the item whose
 * qualifiers match the current environment, and the qualifier-free item serves as the default.
 * Each item locates its text by a byte offset and byte length inside its file, so these numbers
 * must match the packed files exactly.
 */
package play.app.shared.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Shared directory prefix for every item path in this file; appending
 * "values/strings.commonMain.cvr" yields
 * "composeResources/play.app.shared.generated.resources/values/strings.commonMain.cvr". Changing
 * it redirects every lookup below at once, and being private it is visible only within this file.
 */
private const val MD: String = "composeResources/play.app.shared.generated.resources/"

/**
 * Pattern for every property below: StringResource takes an id ("string:" plus the key), the key
 * itself, and a set of items, and each ResourceItem takes a qualifier set, a file path, a byte
 * offset and a byte length. The lazy delegate builds the object on first read and returns that
 * same instance afterwards. Here the first entry of each file starts at byte 10, so the default
 * text spans bytes 10 to 52 (10+43=53, exclusive) and the "my" text spans 10 to 100.
 */
internal val Res.string.admin_dashboard: StringResource by 
	lazy { StringResource("string:admin_dashboard", "admin_dashboard", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 10, 91),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10, 43),
	)) }

/**
 * Entries follow one another with a single byte between them: the previous default ended at
 * 10+43=53 and this one starts at 54, and the "my" side goes from 10+91=101 to 102. Growing or
 * shrinking any earlier text therefore shifts every later offset in that file.
 */
internal val Res.string.admin_deleted_badge: StringResource by 
	lazy { StringResource("string:admin_deleted_badge", "admin_deleted_badge", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 102, 59),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 54, 39),
	)) }

/**
 * Chains from the entry above: default 54+39=93, so this starts at 94; "my" 102+59=161, so it
 * starts at 162.
 */
internal val Res.string.admin_empty: StringResource by 
	lazy { StringResource("string:admin_empty", "admin_empty", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 162, 103),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 94, 39),
	)) }

/**
 * Its bytes come after both longer keys that begin with "admin_users": default 180+60=240 puts it
 * at 241, and "my" 360+208=568 puts it at 569. Offsets therefore cannot be inferred from
 * declaration order.
 */
internal val Res.string.admin_users: StringResource by 
	lazy { StringResource("string:admin_users", "admin_users", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 569, 75),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 241, 27),
	)) }

/**
 * Sits directly after admin_empty in both files: default 94+39=133 gives 134, and "my" 162+103=265
 * gives 266.
 */
internal val Res.string.admin_users_count: StringResource by 
	lazy { StringResource("string:admin_users_count", "admin_users_count", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 266, 93),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 134, 45),
	)) }

/**
 * Default 134+45=179 gives 180, and "my" 266+93=359 gives 360, so the file order is
 * admin_users_count, then this entry, then admin_users.
 */
internal val Res.string.admin_users_desc: StringResource by 
	lazy { StringResource("string:admin_users_desc", "admin_users_desc", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 360, 208),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 180, 60),
	)) }

/**
 * Stored after every other "admin_youtube_" entry: default 778+53=831 gives 832, and "my"
 * 2058+73=2131 gives 2132. The offsets then drop back for the next declarations.
 */
internal val Res.string.admin_youtube: StringResource by 
	lazy { StringResource("string:admin_youtube", "admin_youtube", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 2132, 97),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 832, 45),
	)) }

/**
 * Follows admin_users in both files: default 241+27=268 gives 269, and "my" 569+75=644 gives 645.
 */
internal val Res.string.admin_youtube_desc: StringResource by 
	lazy { StringResource("string:admin_youtube_desc", "admin_youtube_desc", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 645, 206),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 269, 74),
	)) }

/**
 * Default 269+74=343 gives 344, and "my" 645+206=851 gives 852.
 */
internal val Res.string.admin_youtube_done: StringResource by 
	lazy { StringResource("string:admin_youtube_done", "admin_youtube_done", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 852, 138),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 344, 58),
	)) }

/**
 * Default 344+58=402 gives 403, and "my" 852+138=990 gives 991.
 */
internal val Res.string.admin_youtube_download: StringResource by 
	lazy { StringResource("string:admin_youtube_download", "admin_youtube_download", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 991, 166),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 403, 66),
	)) }

/**
 * Default 403+66=469 gives 470, and "my" 991+166=1157 gives 1158.
 */
internal val Res.string.admin_youtube_in_progress: StringResource by 
	lazy { StringResource("string:admin_youtube_in_progress", "admin_youtube_in_progress", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 1158, 213),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 470, 89),
	)) }

/**
 * The longest "my" entry in this file at 685 bytes; the default starts at 470+89+1=560 and the
 * "my" text at 1158+213+1=1372.
 */
internal val Res.string.admin_youtube_server_note: StringResource by 
	lazy { StringResource("string:admin_youtube_server_note", "admin_youtube_server_note", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 1372, 685),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 560, 217),
	)) }

/**
 * Default 560+217=777 gives 778, and "my" 1372+685=2057 gives 2058; admin_youtube comes directly
 * after it.
 */
internal val Res.string.admin_youtube_url_placeholder: StringResource by 
	lazy { StringResource("string:admin_youtube_url_placeholder", "admin_youtube_url_placeholder", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 2058, 73),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 778, 53),
	)) }

/**
 * Declaration and file order line up again here: default 832+45=877 gives 878, and "my"
 * 2132+97=2229 gives 2230.
 */
internal val Res.string.auth_tagline: StringResource by 
	lazy { StringResource("string:auth_tagline", "auth_tagline", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 2230, 260),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 878, 80),
	)) }

/**
 * Default 878+80=958 gives 959, and "my" 2230+260=2490 gives 2491.
 */
internal val Res.string.back: StringResource by 
	lazy { StringResource("string:back", "back", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 2491, 48),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 959, 20),
	)) }

/**
 * Default 959+20=979 gives 980, and "my" 2491+48=2539 gives 2540.
 */
internal val Res.string.browse_by_category: StringResource by 
	lazy { StringResource("string:browse_by_category", "browse_by_category", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 2540, 130),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 980, 50),
	)) }

/**
 * Default 980+50=1030 gives 1031, and "my" 2540+130=2670 gives 2671.
 */
internal val Res.string.cancel: StringResource by 
	lazy { StringResource("string:cancel", "cancel", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 2671, 58),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1031, 22),
	)) }

/**
 * Default 1031+22=1053 gives 1054, and "my" 2671+58=2729 gives 2730.
 */
internal val Res.string.cloud_movies_rail: StringResource by 
	lazy { StringResource("string:cloud_movies_rail", "cloud_movies_rail", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 2730, 73),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1054, 33),
	)) }

/**
 * Default 1054+33=1087 gives 1088, and "my" 2730+73=2803 gives 2804.
 */
internal val Res.string.continue_with_apple: StringResource by 
	lazy { StringResource("string:continue_with_apple", "continue_with_apple", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 2804, 91),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1088, 55),
	)) }

/**
 * Default 1088+55=1143 gives 1144, and "my" 2804+91=2895 gives 2896.
 */
internal val Res.string.continue_with_google: StringResource by 
	lazy { StringResource("string:continue_with_google", "continue_with_google", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 2896, 96),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1144, 56),
	)) }

/**
 * Default 1144+56=1200 gives 1201, and "my" 2896+96=2992 gives 2993.
 */
internal val Res.string.create_account: StringResource by 
	lazy { StringResource("string:create_account", "create_account", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 2993, 82),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1201, 42),
	)) }

/**
 * Among the larger entries, at 159 default bytes and 371 "my" bytes; it starts at 1201+42+1=1244
 * and at 2993+82+1=3076.
 */
internal val Res.string.delete_account_body: StringResource by 
	lazy { StringResource("string:delete_account_body", "delete_account_body", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 3076, 371),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1244, 159),
	)) }

/**
 * Default 1244+159=1403 gives 1404, and "my" 3076+371=3447 gives 3448.
 */
internal val Res.string.delete_account_confirm: StringResource by 
	lazy { StringResource("string:delete_account_confirm", "delete_account_confirm", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 3448, 58),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1404, 38),
	)) }

/**
 * Default 1404+38=1442 gives 1443, and "my" 3448+58=3506 gives 3507; download_episode follows it
 * in both files.
 */
internal val Res.string.delete_account_title: StringResource by 
	lazy { StringResource("string:delete_account_title", "delete_account_title", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 3507, 196),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1443, 60),
	)) }

/**
 * Placed after download_episode, the longer key it prefixes: default 1504+52=1556 gives 1557, and
 * "my" 3704+128=3832 gives 3833.
 */
internal val Res.string.download: StringResource by 
	lazy { StringResource("string:download", "download", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 3833, 56),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1557, 28),
	)) }

/**
 * Default 1443+60=1503 gives 1504, and "my" 3507+196=3703 gives 3704, which puts it ahead of
 * download despite being declared after it.
 */
internal val Res.string.download_episode: StringResource by 
	lazy { StringResource("string:download_episode", "download_episode", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 3704, 128),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1504, 52),
	)) }

/**
 * Follows download: default 1557+28=1585 gives 1586, and "my" 3833+56=3889 gives 3890.
 */
internal val Res.string.email_placeholder: StringResource by 
	lazy { StringResource("string:email_placeholder", "email_placeholder", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 3890, 57),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1586, 33),
	)) }

/**
 * Comes after episodes_at in the files: default 1620+43=1663 gives 1664, and "my" 3948+75=4023
 * gives 4024.
 */
internal val Res.string.episodes: StringResource by 
	lazy { StringResource("string:episodes", "episodes", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 4024, 60),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1664, 28),
	)) }

/**
 * Default 1586+33=1619 gives 1620, and "my" 3890+57=3947 gives 3948.
 */
internal val Res.string.episodes_at: StringResource by 
	lazy { StringResource("string:episodes_at", "episodes_at", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 3948, 75),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1620, 43),
	)) }

/**
 * Default 1664+28=1692 gives 1693, and "my" 4024+60=4084 gives 4085.
 */
internal val Res.string.exit_fullscreen: StringResource by 
	lazy { StringResource("string:exit_fullscreen", "exit_fullscreen", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 4085, 127),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1693, 43),
	)) }

/**
 * Default 1693+43=1736 gives 1737, and "my" 4085+127=4212 gives 4213.
 */
internal val Res.string.forgot_password: StringResource by 
	lazy { StringResource("string:forgot_password", "forgot_password", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 4213, 103),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1737, 47),
	)) }

/**
 * Default 1737+47=1784 gives 1785, and "my" 4213+103=4316 gives 4317.
 */
internal val Res.string.fullscreen: StringResource by 
	lazy { StringResource("string:fullscreen", "fullscreen", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 4317, 86),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1785, 34),
	)) }

/**
 * Default 1785+34=1819 gives 1820, and "my" 4317+86=4403 gives 4404.
 */
internal val Res.string.have_account_prompt: StringResource by 
	lazy { StringResource("string:have_account_prompt", "have_account_prompt", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 4404, 155),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1820, 71),
	)) }

/**
 * Default 1820+71=1891 gives 1892, and "my" 4404+155=4559 gives 4560.
 */
internal val Res.string.info: StringResource by 
	lazy { StringResource("string:info", "info", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 4560, 48),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1892, 20),
	)) }

/**
 * Stored after both language_ entries: default 1950+48=1998 gives 1999, and "my" 4646+48=4694
 * gives 4695.
 */
internal val Res.string.language: StringResource by 
	lazy { StringResource("string:language", "language", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 4695, 48),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1999, 28),
	)) }

/**
 * Equal 36-byte lengths in both files, at 1892+20+1=1913 and 4560+48+1=4609.
 */
internal val Res.string.language_english: StringResource by 
	lazy { StringResource("string:language_english", "language_english", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 4609, 36),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1913, 36),
	)) }

/**
 * Also equal lengths, 48 bytes each: default 1913+36+1=1950, and "my" 4609+36+1=4646.
 */
internal val Res.string.language_myanmar: StringResource by 
	lazy { StringResource("string:language_myanmar", "language_myanmar", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 4646, 48),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1950, 48),
	)) }

/**
 * Follows language: default 1999+28+1=2028, and "my" 4695+48+1=4744.
 */
internal val Res.string.less: StringResource by 
	lazy { StringResource("string:less", "less", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 4744, 44),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2028, 20),
	)) }

internal val Res.string.live_indicator: StringResource by 
	lazy { StringResource("string:live_indicator", "live_indicator", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 4789, 62),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2049, 30),
	)) }

/**
 * Default 2049+30=2079 gives 2080, and "my" 4789+62=4851 gives 4852.
 */
internal val Res.string.live_tv_rail: StringResource by 
	lazy { StringResource("string:live_tv_rail", "live_tv_rail", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 4852, 112),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2080, 32),
	)) }

/**
 * 36 bytes in both files: default 2080+32+1=2113, and "my" 4852+112+1=4965.
 */
internal val Res.string.max_original: StringResource by 
	lazy { StringResource("string:max_original", "max_original", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 4965, 36),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2113, 36),
	)) }

/**
 * Sits after more_like_this in both files: default 2150+42=2192 gives 2193, and "my" 5002+114=5116
 * gives 5117.
 */
internal val Res.string.more: StringResource by 
	lazy { StringResource("string:more", "more", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 5117, 56),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2193, 20),
	)) }

/**
 * Default 2113+36=2149 gives 2150, and "my" 4965+36=5001 gives 5002.
 */
internal val Res.string.more_like_this: StringResource by 
	lazy { StringResource("string:more_like_this", "more_like_this", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 5002, 114),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2150, 42),
	)) }

internal val Res.string.movies_and_shows: StringResource by 
	lazy { StringResource("string:movies_and_shows", "movies_and_shows", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 5174, 140),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2214, 44),
	)) }

/**
 * Default 2214+44=2258 gives 2259, and "my" 5174+140=5314 gives 5315.
 */
internal val Res.string.my_list: StringResource by 
	lazy { StringResource("string:my_list", "my_list", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 5315, 75),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2259, 27),
	)) }

internal val Res.string.nav_downloads: StringResource by 
	lazy { StringResource("string:nav_downloads", "nav_downloads", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 5391, 77),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2287, 33),
	)) }

internal val Res.string.nav_home: StringResource by 
	lazy { StringResource("string:nav_home", "nav_home", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 5469, 32),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2321, 24),
	)) }

internal val Res.string.nav_live_tv: StringResource by 
	lazy { StringResource("string:nav_live_tv", "nav_live_tv", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 5502, 87),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2346, 31),
	)) }

/**
 * Default 2346+31=2377 gives 2378, and "my" 5502+87=5589 gives 5590.
 */
internal val Res.string.nav_profile: StringResource by 
	lazy { StringResource("string:nav_profile", "nav_profile", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 5590, 55),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2378, 31),
	)) }

/**
 * Default 2378+31=2409 gives 2410, and "my" 5590+55=5645 gives 5646.
 */
internal val Res.string.no_account_prompt: StringResource by 
	lazy { StringResource("string:no_account_prompt", "no_account_prompt", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 5646, 193),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2410, 65),
	)) }

internal val Res.string.no_results: StringResource by 
	lazy { StringResource("string:no_results", "no_results", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 5840, 94),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2476, 46),
	)) }

internal val Res.string.or_divider: StringResource by 
	lazy { StringResource("string:or_divider", "or_divider", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 5935, 54),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2523, 22),
	)) }

internal val Res.string.password_placeholder: StringResource by 
	lazy { StringResource("string:password_placeholder", "password_placeholder", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 5990, 60),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2546, 40),
	)) }

/**
 * Default 2546+40=2586 gives 2587, and "my" 5990+60=6050 gives 6051.
 */
internal val Res.string.pause: StringResource by 
	lazy { StringResource("string:pause", "pause", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 6051, 45),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2587, 21),
	)) }

/**
 * Comes after playback_error in the files: default 2609+42=2651 gives 2652, and "my" 6097+82=6179
 * gives 6180.
 */
internal val Res.string.play: StringResource by 
	lazy { StringResource("string:play", "play", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 6180, 64),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2652, 20),
	)) }

/**
 * Default 2587+21=2608 gives 2609, and "my" 6051+45=6096 gives 6097.
 */
internal val Res.string.playback_error: StringResource by 
	lazy { StringResource("string:playback_error", "playback_error", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 6097, 82),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2609, 42),
	)) }

/**
 * Follows play: default 2652+20+1=2673, and "my" 6180+64+1=6245.
 */
internal val Res.string.rail_adventure_outdoor: StringResource by 
	lazy { StringResource("string:rail_adventure_outdoor", "rail_adventure_outdoor", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 6245, 170),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2673, 58),
	)) }

/**
 * Default 2673+58=2731 gives 2732, and "my" 6245+170=6415 gives 6416.
 */
internal val Res.string.rail_because_you_watched: StringResource by 
	lazy { StringResource("string:rail_because_you_watched", "rail_because_you_watched", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 6416, 124),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2732, 64),
	)) }

internal val Res.string.rail_china_tv: StringResource by 
	lazy { StringResource("string:rail_china_tv", "rail_china_tv", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 6541, 93),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2797, 33),
	)) }

internal val Res.string.rail_continue_watching: StringResource by 
	lazy { StringResource("string:rail_continue_watching", "rail_continue_watching", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 6635, 74),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2831, 54),
	)) }

internal val Res.string.rail_entertainment: StringResource by 
	lazy { StringResource("string:rail_entertainment", "rail_entertainment", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 6710, 70),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2886, 46),
	)) }

internal val Res.string.rail_featured: StringResource by 
	lazy { StringResource("string:rail_featured", "rail_featured", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 6781, 97),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2933, 33),
	)) }

internal val Res.string.rail_football_stories: StringResource by 
	lazy { StringResource("string:rail_football_stories", "rail_football_stories", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 6879, 105),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2967, 53),
	)) }

internal val Res.string.rail_history_science: StringResource by 
	lazy { StringResource("string:rail_history_science", "rail_history_science", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 6985, 104),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3021, 52),
	)) }

internal val Res.string.rail_india_tv: StringResource by 
	lazy { StringResource("string:rail_india_tv", "rail_india_tv", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 7090, 101),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3074, 33),
	)) }

internal val Res.string.rail_kids: StringResource by 
	lazy { StringResource("string:rail_kids", "rail_kids", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 7192, 49),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3108, 25),
	)) }

internal val Res.string.rail_knowledge: StringResource by 
	lazy { StringResource("string:rail_knowledge", "rail_knowledge", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 7242, 46),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3134, 34),
	)) }

internal val Res.string.rail_lifestyle: StringResource by 
	lazy { StringResource("string:rail_lifestyle", "rail_lifestyle", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 7289, 70),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3169, 34),
	)) }

/**
 * Default 3169+34=3203 gives 3204, and "my" 7289+70=7359 gives 7360.
 */
internal val Res.string.rail_live_matches: StringResource by 
	lazy { StringResource("string:rail_live_matches", "rail_live_matches", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 7360, 105),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3204, 41),
	)) }

internal val Res.string.rail_local_tv_channels: StringResource by 
	lazy { StringResource("string:rail_local_tv_channels", "rail_local_tv_channels", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 7466, 130),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3246, 54),
	)) }

internal val Res.string.rail_match_highlights: StringResource by 
	lazy { StringResource("string:rail_match_highlights", "rail_match_highlights", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 7597, 109),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3301, 53),
	)) }

internal val Res.string.rail_max_originals: StringResource by 
	lazy { StringResource("string:rail_max_originals", "rail_max_originals", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 7707, 74),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3355, 46),
	)) }

/**
 * A separate key from more_like_this with its own bytes: default 3355+46+1=3402, and "my"
 * 7707+74+1=7782.
 */
internal val Res.string.rail_more_like_this: StringResource by 
	lazy { StringResource("string:rail_more_like_this", "rail_more_like_this", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 7782, 119),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3402, 47),
	)) }

internal val Res.string.rail_music_tv: StringResource by 
	lazy { StringResource("string:rail_music_tv", "rail_music_tv", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 7902, 57),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3450, 33),
	)) }

/**
 * Default 3450+33=3483 gives 3484, and "my" 7902+57=7959 gives 7960.
 */
internal val Res.string.rail_myanmar_national_league: StringResource by 
	lazy { StringResource("string:rail_myanmar_national_league", "rail_myanmar_national_league",
	setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 7960, 116),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3484, 68),
	)) }

/**
 * Placed before rail_news because "_" sorts below "s": default 3484+68+1=3553, and "my"
 * 7960+116+1=8077.
 */
internal val Res.string.rail_new_releases: StringResource by 
	lazy { StringResource("string:rail_new_releases", "rail_new_releases", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 8077, 101),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3553, 41),
	)) }

/**
 * Default 3553+41=3594 gives 3595, and "my" 8077+101=8178 gives 8179.
 */
internal val Res.string.rail_news: StringResource by 
	lazy { StringResource("string:rail_news", "rail_news", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 8179, 37),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3595, 25),
	)) }

internal val Res.string.rail_premier_league: StringResource by 
	lazy { StringResource("string:rail_premier_league", "rail_premier_league", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 8217, 71),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3621, 47),
	)) }

internal val Res.string.rail_trending_now: StringResource by 
	lazy { StringResource("string:rail_trending_now", "rail_trending_now", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 8289, 81),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3669, 41),
	)) }

/**
 * Default 3669+41=3710 gives 3711, and "my" 8289+81=8370 gives 8371.
 */
internal val Res.string.reset_password_back_to_sign_in: StringResource by 
	lazy { StringResource("string:reset_password_back_to_sign_in",
	"reset_password_back_to_sign_in", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 8371, 182),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3711, 58),
	)) }

/**
 * Default 3711+58=3769 gives 3770, and "my" 8371+182=8553 gives 8554.
 */
internal val Res.string.reset_password_body: StringResource by 
	lazy { StringResource("string:reset_password_body", "reset_password_body", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 8554, 343),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3770, 127),
	)) }

internal val Res.string.reset_password_send: StringResource by 
	lazy { StringResource("string:reset_password_send", "reset_password_send", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 8898, 151),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3898, 47),
	)) }

internal val Res.string.reset_password_sent: StringResource by 
	lazy { StringResource("string:reset_password_sent", "reset_password_sent", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 9050, 247),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3946, 79),
	)) }

/**
 * Default 3946+79=4025 gives 4026, and "my" 9050+247=9297 gives 9298; resume_at follows it.
 */
internal val Res.string.reset_password_title: StringResource by 
	lazy { StringResource("string:reset_password_title", "reset_password_title", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 9298, 128),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4026, 56),
	)) }

/**
 * Follows resume_at: default 4083+37=4120 gives 4121, and "my" 9427+73=9500 gives 9501.
 */
internal val Res.string.resume: StringResource by 
	lazy { StringResource("string:resume", "resume", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 9501, 58),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4121, 22),
	)) }

/**
 * Default 4026+56=4082 gives 4083, and "my" 9298+128=9426 gives 9427.
 */
internal val Res.string.resume_at: StringResource by 
	lazy { StringResource("string:resume_at", "resume_at", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 9427, 73),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4083, 37),
	)) }

internal val Res.string.retry: StringResource by 
	lazy { StringResource("string:retry", "retry", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 9560, 53),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4144, 21),
	)) }

internal val Res.string.role_admin: StringResource by 
	lazy { StringResource("string:role_admin", "role_admin", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 9614, 46),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4166, 26),
	)) }

internal val Res.string.role_basic: StringResource by 
	lazy { StringResource("string:role_basic", "role_basic", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 9661, 38),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4193, 26),
	)) }

internal val Res.string.role_coordinator: StringResource by 
	lazy { StringResource("string:role_coordinator", "role_coordinator", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 9700, 64),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4220, 40),
	)) }

/**
 * Default 4220+40=4260 gives 4261, and "my" 9700+64=9764 gives 9765.
 */
internal val Res.string.role_super_admin: StringResource by 
	lazy { StringResource("string:role_super_admin", "role_super_admin", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 9765, 84),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4261, 40),
	)) }

/**
 * Comes after search_placeholder: default 4302+58=4360 gives 4361, and "my" 9850+162=10012 gives
 * 10013.
 */
internal val Res.string.search: StringResource by 
	lazy { StringResource("string:search", "search", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 10013,
	50),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4361, 22),
	)) }

/**
 * Default 4261+40=4301 gives 4302, and "my" 9765+84=9849 gives 9850.
 */
internal val Res.string.search_placeholder: StringResource by 
	lazy { StringResource("string:search_placeholder", "search_placeholder", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 9850, 162),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4302, 58),
	)) }

/**
 * Default 4361+22=4383 gives 4384, and "my" 10013+50=10063 gives 10064.
 */
internal val Res.string.settings_account: StringResource by 
	lazy { StringResource("string:settings_account", "settings_account", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 10064,
	52),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4384, 36),
	)) }

internal val Res.string.settings_app: StringResource by 
	lazy { StringResource("string:settings_app", "settings_app", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 10117, 40),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4421, 24),
	)) }

/**
 * Default 4421+24=4445 gives 4446, and "my" 10117+40=10157 gives 10158.
 */
internal val Res.string.settings_autoplay: StringResource by 
	lazy { StringResource("string:settings_autoplay", "settings_autoplay", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 10158,
	165),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4446, 53),
	)) }

internal val Res.string.settings_devices: StringResource by 
	lazy { StringResource("string:settings_devices", "settings_devices", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 10324,
	80),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4500, 36),
	)) }

internal val Res.string.settings_help: StringResource by 
	lazy { StringResource("string:settings_help", "settings_help", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 10405,
	45),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4537, 29),
	)) }

/**
 * Default 4537+29=4566 gives 4567, and "my" 10405+45=10450 gives 10451.
 */
internal val Res.string.settings_manage_profiles: StringResource by 
	lazy { StringResource("string:settings_manage_profiles", "settings_manage_profiles",
	setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 10451,
	116),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4567, 52),
	)) }

/**
 * The final entry of both files: the default runs from 4620 to 4669 (4620+50=4670, exclusive), and
 * the "my" text runs from 10568 to 10653.
 */
internal val Res.string.settings_notifications: StringResource by 
	lazy { StringResource("string:settings_notifications", "settings_notifications", setOf(
		ResourceItem(setOf(LanguageQualifier("my")), "${MD}values-my/strings.commonMain.cvr", 10568,
	86),
		ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4620, 50),
	)) }

/**
 * Registers each property above in the given map under its plain key, without the "string:"
 * prefix. Reading each property runs its lazy initializer, so by the time this returns, every
 * StringResource listed here has been built. A key already in the map is overwritten, because put
 * replaces the old value. The annotation means callers must opt in to InternalResourceApi.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  // Each map key must equal the second StringResource argument of its property, or a lookup by
  // that key returns the wrong resource or nothing.
  map.put("admin_dashboard", Res.string.admin_dashboard)
  map.put("admin_deleted_badge", Res.string.admin_deleted_badge)
  map.put("admin_empty", Res.string.admin_empty)
  map.put("admin_users", Res.string.admin_users)
  map.put("admin_users_count", Res.string.admin_users_count)
  map.put("admin_users_desc", Res.string.admin_users_desc)
  // Put in alphabetical key order here, although its bytes follow admin_youtube_url_placeholder in
  // both files; the order of puts has no bearing on offsets.
  map.put("admin_youtube", Res.string.admin_youtube)
  map.put("admin_youtube_desc", Res.string.admin_youtube_desc)
  map.put("admin_youtube_done", Res.string.admin_youtube_done)
  map.put("admin_youtube_download", Res.string.admin_youtube_download)
  map.put("admin_youtube_in_progress", Res.string.admin_youtube_in_progress)
  map.put("admin_youtube_server_note", Res.string.admin_youtube_server_note)
  map.put("admin_youtube_url_placeholder", Res.string.admin_youtube_url_placeholder)
  map.put("auth_tagline", Res.string.auth_tagline)
  map.put("back", Res.string.back)
  map.put("browse_by_category", Res.string.browse_by_category)
  map.put("cancel", Res.string.cancel)
  map.put("cloud_movies_rail", Res.string.cloud_movies_rail)
  map.put("continue_with_apple", Res.string.continue_with_apple)
  map.put("continue_with_google", Res.string.continue_with_google)
  map.put("create_account", Res.string.create_account)
  map.put("delete_account_body", Res.string.delete_account_body)
  map.put("delete_account_confirm", Res.string.delete_account_confirm)
  map.put("delete_account_title", Res.string.delete_account_title)
  // Reaching this property builds its StringResource if nothing has read it yet; later reads
  // return the same instance.
  map.put("download", Res.string.download)
  map.put("download_episode", Res.string.download_episode)
  map.put("email_placeholder", Res.string.email_placeholder)
  map.put("episodes", Res.string.episodes)
  map.put("episodes_at", Res.string.episodes_at)
  map.put("exit_fullscreen", Res.string.exit_fullscreen)
  map.put("forgot_password", Res.string.forgot_password)
  map.put("fullscreen", Res.string.fullscreen)
  map.put("have_account_prompt", Res.string.have_account_prompt)
  map.put("info", Res.string.info)
  // Registered under "language"; the two language_ variants get their own keys below, so all three
  // resolve independently.
  map.put("language", Res.string.language)
  map.put("language_english", Res.string.language_english)
  map.put("language_myanmar", Res.string.language_myanmar)
  map.put("less", Res.string.less)
  map.put("live_indicator", Res.string.live_indicator)
  map.put("live_tv_rail", Res.string.live_tv_rail)
  map.put("max_original", Res.string.max_original)
  map.put("more", Res.string.more)
  map.put("more_like_this", Res.string.more_like_this)
  map.put("movies_and_shows", Res.string.movies_and_shows)
  map.put("my_list", Res.string.my_list)
  map.put("nav_downloads", Res.string.nav_downloads)
  map.put("nav_home", Res.string.nav_home)
  map.put("nav_live_tv", Res.string.nav_live_tv)
  map.put("nav_profile", Res.string.nav_profile)
  map.put("no_account_prompt", Res.string.no_account_prompt)
  map.put("no_results", Res.string.no_results)
  map.put("or_divider", Res.string.or_divider)
  map.put("password_placeholder", Res.string.password_placeholder)
  map.put("pause", Res.string.pause)
  // "play" and "playback_error" are separate keys, so lookups for one never return the other, even
  // though the files store them next to each other.
  map.put("play", Res.string.play)
  map.put("playback_error", Res.string.playback_error)
  map.put("rail_adventure_outdoor", Res.string.rail_adventure_outdoor)
  map.put("rail_because_you_watched", Res.string.rail_because_you_watched)
  map.put("rail_china_tv", Res.string.rail_china_tv)
  map.put("rail_continue_watching", Res.string.rail_continue_watching)
  map.put("rail_entertainment", Res.string.rail_entertainment)
  map.put("rail_featured", Res.string.rail_featured)
  map.put("rail_football_stories", Res.string.rail_football_stories)
  map.put("rail_history_science", Res.string.rail_history_science)
  map.put("rail_india_tv", Res.string.rail_india_tv)
  map.put("rail_kids", Res.string.rail_kids)
  map.put("rail_knowledge", Res.string.rail_knowledge)
  map.put("rail_lifestyle", Res.string.rail_lifestyle)
  map.put("rail_live_matches", Res.string.rail_live_matches)
  map.put("rail_local_tv_channels", Res.string.rail_local_tv_channels)
  map.put("rail_match_highlights", Res.string.rail_match_highlights)
  map.put("rail_max_originals", Res.string.rail_max_originals)
  map.put("rail_more_like_this", Res.string.rail_more_like_this)
  map.put("rail_music_tv", Res.string.rail_music_tv)
  // The key string is copied from the property name, so renaming the property means changing this
  // literal to match.
  map.put("rail_myanmar_national_league", Res.string.rail_myanmar_national_league)
  map.put("rail_new_releases", Res.string.rail_new_releases)
  map.put("rail_news", Res.string.rail_news)
  map.put("rail_premier_league", Res.string.rail_premier_league)
  map.put("rail_trending_now", Res.string.rail_trending_now)
  map.put("reset_password_back_to_sign_in", Res.string.reset_password_back_to_sign_in)
  map.put("reset_password_body", Res.string.reset_password_body)
  map.put("reset_password_send", Res.string.reset_password_send)
  map.put("reset_password_sent", Res.string.reset_password_sent)
  map.put("reset_password_title", Res.string.reset_password_title)
  map.put("resume", Res.string.resume)
  map.put("resume_at", Res.string.resume_at)
  map.put("retry", Res.string.retry)
  map.put("role_admin", Res.string.role_admin)
  map.put("role_basic", Res.string.role_basic)
  map.put("role_coordinator", Res.string.role_coordinator)
  map.put("role_super_admin", Res.string.role_super_admin)
  map.put("search", Res.string.search)
  map.put("search_placeholder", Res.string.search_placeholder)
  map.put("settings_account", Res.string.settings_account)
  map.put("settings_app", Res.string.settings_app)
  map.put("settings_autoplay", Res.string.settings_autoplay)
  map.put("settings_devices", Res.string.settings_devices)
  map.put("settings_help", Res.string.settings_help)
  map.put("settings_manage_profiles", Res.string.settings_manage_profiles)
  // The last registration; a property added above that is not also put here cannot be found by key
  // through the filled map.
  map.put("settings_notifications", Res.string.settings_notifications)
}
