/*
 * Builds a fixed, in-memory catalogue once, when the object is first used, and serves it to
 * screens through a few lookups. Titles come from two private factories: one for on-demand titles,
 * which all share one stream constant, and one for live channels. These titles are grouped into
 * lists that become home rails, Live TV genre sections and a related-titles rail. Every list is
 * also merged into one id map, which backs both lookup by id and the text search. The same id can
 * sit in several rails with different field values, while the map keeps only one of them.
 * Properties initialize top to bottom, so titlesById and searchable see only what is declared
 * above them.
 */
package com.stream.play.data

import com.stream.play.model.Badge
import com.stream.play.model.Category
import com.stream.play.model.Episode
import com.stream.play.model.Profile
import com.stream.play.model.Rail
import com.stream.play.model.Season
import com.stream.play.model.Title
import com.stream.play.model.TitleType
import play.app.shared.generated.resources.Res
import play.app.shared.generated.resources.live_tv_rail
import play.app.shared.generated.resources.rail_adventure_outdoor
import play.app.shared.generated.resources.rail_because_you_watched
import play.app.shared.generated.resources.rail_china_tv
import play.app.shared.generated.resources.rail_continue_watching
import play.app.shared.generated.resources.rail_entertainment
import play.app.shared.generated.resources.rail_history_science
import play.app.shared.generated.resources.rail_india_tv
import play.app.shared.generated.resources.rail_kids
import play.app.shared.generated.resources.rail_knowledge
import play.app.shared.generated.resources.rail_lifestyle
import play.app.shared.generated.resources.rail_local_tv_channels
import play.app.shared.generated.resources.rail_max_originals
import play.app.shared.generated.resources.rail_more_like_this
import play.app.shared.generated.resources.rail_music_tv
import play.app.shared.generated.resources.rail_new_releases
import play.app.shared.generated.resources.rail_news
import play.app.shared.generated.resources.rail_trending_now

/**
 * Static, in-memory catalogue content.
 */
object MockContent {

    val profile = Profile("Alex", 0)

    /**
     * Kept as its own property because the same instance is reused as featuredTitle, as the first
     * entry of maxOriginals and continueWatching, and as the first key of titlesById. It is the
     * only title here built with seasons and episodes, and its 0.42 progress is what the
     * continue-watching rail shows for it.
     */
    val lastFrontier = Title(
        id = "last-frontier",
        name = "The Last Frontier",
        type = TitleType.SERIES,
        synopsis = "A lone ranger crosses a fractured frontier in search of the truth " +
            "behind a vanished settlement — and the price of finding it. As alliances " +
            "shift and the land itself turns hostile, every choice carves a deeper scar.",
        year = 2024,
        maturityRating = "TV-MA",
        runtime = "2 Seasons",
        genres = listOf("Drama", "Thriller", "Western"),
        badge = Badge.MAX_ORIGINAL,
        progress = 0.42f,
        gradientSeed = 1,
        videoUrl = SAMPLE_STREAM_URL,
        seasons = listOf(
            Season(
                number = 1,
                episodes = listOf(
                    Episode(1, "The Vanishing", "48m", "The ranger arrives at an abandoned outpost.", gradientSeed = 1),
                    Episode(2, "Dust & Ash", "52m", "A stranger offers a dangerous bargain.", gradientSeed = 2),
                    Episode(3, "Blood Meridian", "49m", "Old debts come due under a red sky.", gradientSeed = 3),
                    Episode(4, "The Reckoning", "55m", "The truth about the settlement surfaces.", gradientSeed = 4),
                ),
            ),
            Season(
                number = 2,
                episodes = listOf(
                    Episode(1, "New Ground", "50m", "A year later, the frontier has changed.", gradientSeed = 5),
                    Episode(2, "Iron & Salt", "47m", "An unlikely ally returns.", gradientSeed = 6),
                ),
            ),
        ),
    )

    /**
     * Reads titlesById, so for an id found in several lists it returns the copy added last. For
     * example, "silent-harbor" comes back with progress 0.30 from continueWatching, not the
     * progress-free copy in trending. Unknown ids give null.
     */
    fun titleById(id: String): Title? = titlesById[id]

    /** Home content rails, in display order. */
    fun homeRails(): List<Rail> = buildList {
        // The rail appears only while the list is non-empty. The showProgress flag marks this
        // rail as the one whose items carry progress.
        if (continueWatching.isNotEmpty()) {
            add(Rail("continue-watching", Res.string.rail_continue_watching, continueWatching, showProgress = true))
        }
        // Uses the merged, de-duplicated channel list, so this home rail holds the featured
        // liveChannels followed by every genre-section channel, with localChannels at the end.
        add(Rail("live-tv", Res.string.live_tv_rail, allLiveChannels))
        add(Rail("trending", Res.string.rail_trending_now, trending))
        // crown-of-glass is in both trending and this list, so it shows in two home rails. Only
        // relatedTo removes duplicates across these lists.
        add(Rail("max-originals", Res.string.rail_max_originals, maxOriginals))
        // The titleArgs text is fixed and is not derived from continueWatching or any viewing data.
        add(Rail("because-you-watched", Res.string.rail_because_you_watched, becauseYouWatched, titleArgs = listOf("The Deep End")))
        // Each rail carries its own copy of a title, so a card's badge depends on the rail:
        // afterlight has NEW here but no badge in trending.
        add(Rail("new-releases", Res.string.rail_new_releases, newReleases))
    }

    /**
     * Uses nothing of the given title but its id. The pool is always trending followed by
     * maxOriginals, distinctBy keeps the first copy of each id, and only the given id is dropped.
     * Nine entries minus the repeated crown-of-glass leave eight, and crown-of-glass keeps
     * trending's genres. For lastFrontier the rail has seven titles; for a title outside the pool
     * it has all eight. A new Rail is built on every call.
     */
    fun relatedTo(title: Title): Rail = Rail(
        id = "more-like-this",
        titleRes = Res.string.rail_more_like_this,
        titles = (trending + maxOriginals)
            .distinctBy { it.id }
            .filter { it.id != title.id },
    )

    /**
     * Returns hits in the order of searchable, with no ranking or scoring. A title is a hit when
     * the query occurs in its name, in any one genre, or in its synopsis.
     */
    fun search(query: String): List<Title> {
        // Kotlin's lowercase() does not depend on the device locale, and both sides are lowered
        // the same way. So "  THRILLER " becomes "thriller" and matches the-deep-end through its
        // genre and through its generated synopsis.
        val q = query.trim().lowercase()
        // Every string contains the empty string, so without this early return a blank or
        // all-space query would match every title.
        if (q.isEmpty()) return emptyList()
        // title() gives every on-demand title the same synopsis wording, so "gripping" returns all
        // of them, and "live" returns every channel because liveChannel adds a "Live" genre. Only
        // the copy kept in titlesById is searched. So "action" finds nothing: neon-city's winning
        // copy, from newReleases, lists only Sci-Fi.
        return searchable.filter { t ->
            t.name.lowercase().contains(q) ||
                t.genres.any { g -> g.lowercase().contains(q) } ||
                t.synopsis.lowercase().contains(q)
        }
    }

    // ── Rails ─────────────────────────────────────────────────────────────

    private val trending = listOf(
        title("neon-city", "Neon City", TitleType.MOVIE, 2023, "R", "2h 08m", listOf("Sci-Fi", "Action"), badge = Badge.NEW, seed = 2),
        title("silent-harbor", "Silent Harbor", TitleType.SERIES, 2024, "TV-14", "1 Season", listOf("Mystery", "Drama"), seed = 3),
        title("crown-of-glass", "Crown of Glass", TitleType.SERIES, 2022, "TV-MA", "3 Seasons", listOf("Fantasy", "Drama"), badge = Badge.MAX_ORIGINAL, seed = 4),
        title("afterlight", "Afterlight", TitleType.MOVIE, 2024, "PG-13", "1h 58m", listOf("Drama"), seed = 5),
        title("the-deep-end", "The Deep End", TitleType.MOVIE, 2023, "R", "2h 14m", listOf("Thriller"), seed = 6),
    )

    /**
     * Holds the shared lastFrontier instance rather than a copy. the-gilded here carries the
     * MAX_ORIGINAL badge, but becauseYouWatched adds a badge-less copy later, and that later copy
     * is the one titleById and search return.
     */
    private val maxOriginals = listOf(
        lastFrontier,
        title("crown-of-glass", "Crown of Glass", TitleType.SERIES, 2022, "TV-MA", "3 Seasons", listOf("Fantasy", "Drama"), badge = Badge.MAX_ORIGINAL, seed = 4),
        title("station-eleven", "Vantage Point", TitleType.SERIES, 2024, "TV-MA", "1 Season", listOf("Sci-Fi"), badge = Badge.MAX_ORIGINAL, seed = 7),
        title("the-gilded", "The Gilded", TitleType.SERIES, 2023, "TV-MA", "2 Seasons", listOf("Drama"), badge = Badge.MAX_ORIGINAL, seed = 8),
    )

    /**
     * Every entry here has the NEW badge. neon-city (Sci-Fi only) and afterlight (NEW) are added
     * to titlesById after trending, so these copies win there. the-archivist is replaced in turn
     * by the badge-less copy in becauseYouWatched.
     */
    private val newReleases = listOf(
        title("neon-city", "Neon City", TitleType.MOVIE, 2023, "R", "2h 08m", listOf("Sci-Fi"), badge = Badge.NEW, seed = 2),
        title("afterlight", "Afterlight", TitleType.MOVIE, 2024, "PG-13", "1h 58m", listOf("Drama"), badge = Badge.NEW, seed = 5),
        title("midnight-run", "Midnight Run", TitleType.MOVIE, 2024, "R", "1h 44m", listOf("Comedy"), badge = Badge.NEW, seed = 9),
        title("the-archivist", "The Archivist", TitleType.MOVIE, 2024, "PG-13", "2h 02m", listOf("Mystery"), badge = Badge.NEW, seed = 10),
    )

    /**
     * progress is set only on these entries, lastFrontier included, so this rail is the one whose
     * cards can show it. They are added to titlesById after trending, so titleById returns
     * silent-harbor with 0.30 and the-deep-end with 0.88, not trending's progress-free copies.
     */
    private val continueWatching = listOf(
        lastFrontier,
        title("silent-harbor", "Silent Harbor", TitleType.SERIES, 2024, "TV-14", "1 Season", listOf("Mystery"), progress = 0.30f, seed = 3),
        title("the-deep-end", "The Deep End", TitleType.MOVIE, 2023, "R", "2h 14m", listOf("Thriller"), progress = 0.88f, seed = 6),
    )

    /**
     * Last on-demand list merged into titlesById, so its copies win there. crown-of-glass ends up
     * with the single genre Fantasy, and the-gilded and the-archivist end up with no badge.
     */
    private val becauseYouWatched = listOf(
        title("crown-of-glass", "Crown of Glass", TitleType.SERIES, 2022, "TV-MA", "3 Seasons", listOf("Fantasy"), badge = Badge.MAX_ORIGINAL, seed = 4),
        title("the-gilded", "The Gilded", TitleType.SERIES, 2023, "TV-MA", "2 Seasons", listOf("Drama"), seed = 8),
        title("ironclad", "Ironclad", TitleType.MOVIE, 2022, "R", "2h 20m", listOf("War", "Drama"), seed = 11),
        title("the-archivist", "The Archivist", TitleType.MOVIE, 2024, "PG-13", "2h 02m", listOf("Mystery"), seed = 10),
    )

    /**
     * const inlines the value at compile time. That lets lastFrontier and the title() calls in
     * trending, both initialized above this line, read it. Every on-demand title streams this one
     * file.
     */
    const val SAMPLE_STREAM_URL =
        "https://stream.example/Most%20Amazing%20100%20Places%20on%20The%20Earth_3.mp4"

    // Live channels.
    private fun liveChannel(
        id: String,
        name: String,
        genre: String,
        hlsUrl: String,
        seed: Int,
        logoUrl: String? = null,
    ) = Title(
        id = id,
        name = name,
        type = TitleType.MOVIE,
        synopsis = "Live $genre channel, streaming around the clock.",
        year = 2026,
        maturityRating = "TV-14",
        runtime = "Live",
        genres = listOf(genre, "Live"),
        badge = Badge.LIVE,
        gradientSeed = seed,
        videoUrl = hlsUrl,
        isLive = true,
        logoUrl = logoUrl,
    )

    /**
     * Featured channels, kept apart from the genre sections and absent from liveTvSections.
     * liveChannel gives each one type MOVIE, runtime "Live", the LIVE badge, isLive true, and
     * genres made of the given genre plus "Live". live-mahar-bhawdi and live-mahar-hd share one
     * stream under different ids, so both survive every distinctBy here.
     */
    val liveChannels = listOf(
        liveChannel("live-red-bull-tv", "Red Bull TV", "Sports", "https://rbmn-live.akamaized.net/hls/live/590964/BoRB-AT/master.m3u8", seed = 12),
        liveChannel("live-cbs-news", "CBS News", "News", "https://cbsn-us.cbsnstream.cbsnews.com/out/v1/55a8648e8f134e82a470f83d562deeca/master.m3u8", seed = 13),
        liveChannel("live-mrtv-4", "MRTV-4", "Entertainment", "https://cdn-live-pyone.secureswiftcontent.com/han/MRTV4/MRTV4/LiveOutput/manifest.m3u8", seed = 15, logoUrl = "https://i.imgur.com/J4i1VBb.png"),
        liveChannel("live-mahar-bhawdi", "Mahar Bhawdi", "General", "https://tv.mahar.live/mahar/website.stream/playlist.m3u8", seed = 16, logoUrl = "https://i.imgur.com/ig0QECf.png"),
        liveChannel("live-channel-7hd", "Channel 7HD", "Entertainment", "https://5a13fe32ef748.streamlock.net/mmplay/channel7/playlist.m3u8", seed = 17),
        liveChannel("live-mahar-hd", "Mahar HD", "Movies", "https://tv.mahar.live/mahar/website.stream/playlist.m3u8", seed = 18),
        liveChannel("live-mrtv-hd", "MRTV HD", "General", "https://mrtvott.com/cache/MRTV-HD/master.m3u8", seed = 19, logoUrl = "https://i.imgur.com/uyv7oJH.png"),
        liveChannel("live-mitv-hd", "MITV HD", "News", "https://5a13fe32ef748.streamlock.net/mmplay/mitv/playlist.m3u8", seed = 20),
    )

    // Genre sections for the Live TV screen.
    private val musicChannels = listOf(
        liveChannel("live-mtv-classic", "MTV Classic", "Music", "https://jmp2.uk/plu-5ca672f515a62078d2ec0ad2.m3u8", seed = 21, logoUrl = "https://images.pluto.tv/channels/66a01dcb8561260008b0a41d/colorLogoPNG.png"),
        liveChannel("live-pluto-karaoke", "Pluto TV Karaokê", "Music", "https://jmp2.uk/plu-604b99d633a72b00078e05ad.m3u8", seed = 22, logoUrl = "https://images.pluto.tv/channels/5f85cf621d6d2200079f1de0/colorLogoPNG.png"),
        liveChannel("live-gmtv-music", "GMTV", "Music", "http://tvsen5.aynascope.net/4KidsTV/index.m3u8", seed = 23, logoUrl = "https://i.imgur.com/GJYb8c8.png"),
    )

    /**
     * No two channels in liveChannels and the section lists share an id, so the distinctBy on
     * allLiveChannels drops nothing at present. It would keep the first copy if an id appeared
     * twice.
     */
    private val newsChannels = listOf(
        liveChannel("live-al-jazeera-en", "Al Jazeera English", "News", "http://stream.mcquack.net/131/index.m3u8", seed = 24, logoUrl = "https://i.imgur.com/7bRVpnu.png"),
        liveChannel("live-pluto-record-news", "Pluto TV Record News", "News", "https://jmp2.uk/plu-6102e04e9ab1db0007a980a1.m3u8", seed = 25, logoUrl = "https://images.pluto.tv/channels/6102e04e9ab1db0007a980a1/colorLogoPNG.png"),
        liveChannel("live-dw-news-2", "DW News", "News", "https://dwamdstream102.akamaized.net/hls/live/2015525/dwstream102/index.m3u8", seed = 26),
    )

    /**
     * The genre passed in becomes both the first genre and part of the synopsis, so searching
     * "lifestyle" finds these three channels through both fields.
     */
    private val lifestyleChannels = listOf(
        liveChannel("live-ndtv-good-times", "NDTV Good Times", "Lifestyle", "https://amg01448-samsungin-ndtvgoodtimes-samsungin-ad-gp.amagi.tv/playlist/amg01448-samsungin-ndtvgoodtimes-samsungin/playlist.m3u8", seed = 27, logoUrl = "https://xstreamcp-assets-msp.streamready.in/assets/LIVETV/LIVECHANNEL/LIVETV_LIVETVCHANNEL_NDTV_PROFIT_PRIME/images/LOGO_HD/image.png"),
        liveChannel("live-bbc-travel", "BBC Travel", "Lifestyle", "https://jmp2.uk/plu-60e4519e6873180007d3cddb.m3u8", seed = 28, logoUrl = "https://i.imgur.com/QiuYWs9.png"),
        liveChannel("live-autentic-travel", "Autentic Travel", "Lifestyle", "https://cb0c87cc605942ff9766a4e6744bbadc.mediatailor.us-east-1.amazonaws.com/v1/master/44f73ba4d03e9607dcd9bebdcb8494d86964f1d8/RlaxxTV-eu_AutenticTravel/playlist.m3u8", seed = 29),
    )

    /**
     * Each genre section is its own list so liveTvSections can render it as a separate rail. The
     * same lists are also concatenated for the home live rail and for titlesById.
     */
    private val entertainmentChannels = listOf(
        liveChannel("live-pluto-mtv", "MTV Pluto TV", "Entertainment", "https://jmp2.uk/plu-5f1212fb81e85c00077ae9ef.m3u8", seed = 30, logoUrl = "https://images.pluto.tv/channels/5f1212fb81e85c00077ae9ef/colorLogoPNG_1759263027326.png"),
        liveChannel("live-pluto-bet", "BET Pluto TV", "Entertainment", "https://jmp2.uk/plu-5ca670f6593a5d78f0e85aed.m3u8", seed = 31, logoUrl = "https://images.pluto.tv/channels/5ff768b6a4c8b80008498610/colorLogoPNG_1756804608228.png"),
        liveChannel("live-pluto-game-shows", "Pluto TV Game Shows", "Entertainment", "https://jmp2.uk/plu-6036e7c385749f00075dbd3b.m3u8", seed = 32, logoUrl = "https://i.imgur.com/JXZEg2e.png"),
    )

    private val knowledgeChannels = listOf(
        liveChannel("live-curiosity-now", "Curiosity Now", "Knowledge", "https://amg00170-amg00170c4-samsung-gb-4232.playouts.now.amagi.tv/playlist.m3u8", seed = 33, logoUrl = "https://i.imgur.com/gJ9eMaG.png"),
        liveChannel("live-medibiztv", "MediBizTV", "Knowledge", "https://43wrzjnpqoxe-hls-live.wmncdn.net/marinebiztvlive/marinebiztvlive/playlist.m3u8", seed = 34, logoUrl = "https://www.medibiztv.com/assets/logo-E76jcvP9.png"),
        liveChannel("live-nasa-tv-2", "NASA TV", "Knowledge", "https://ntv1.akamaized.net/hls/live/2014075/NASA-NTV1-HLS/master.m3u8", seed = 35),
    )

    /**
     * A section's rail label need not match each entry's genre. This list mixes "Adventure" and
     * "Outdoor", and historyScienceChannels mixes "History" and "Science", so search by the
     * section name misses some of its members.
     */
    private val adventureChannels = listOf(
        liveChannel("live-pluto-adventure", "Pluto TV Adventure", "Adventure", "https://jmp2.uk/plu-69d7ebb726eeec84158e28cb.m3u8", seed = 36, logoUrl = "https://images.pluto.tv/channels/653bdb0fbdf3cf00089cc395/colorLogoPNG.png"),
        liveChannel("live-adventure-earth", "Adventure Earth", "Outdoor", "https://a57e9c69976649b582a8d7604c00e69a.mediatailor.us-east-1.amazonaws.com/v1/master/44f73ba4d03e9607dcd9bebdcb8494d86964f1d8/RlaxxTV-eu_AdventureEarth/playlist.m3u8", seed = 37, logoUrl = "https://d3b6luslimvglo.cloudfront.net/images/79/rlaxximages/channels-rescaled/icon-white/adventureearth_white.png"),
        liveChannel("live-wildearth", "WildEarth", "Outdoor", "https://dqga3jatxofgx.cloudfront.net/WildEarth.m3u8", seed = 38),
    )

    private val historyScienceChannels = listOf(
        liveChannel("live-pluto-history", "Pluto TV History", "History", "https://jmp2.uk/plu-5a4d35dfa5c02e717a234f86.m3u8", seed = 39, logoUrl = "https://images.pluto.tv/channels/5d767b1c126c65d0a307355f/colorLogoPNG.png"),
        liveChannel("live-pluto-science", "Pluto TV Science", "Science", "https://jmp2.uk/plu-563a970aa1a1f7fe7c9daad7.m3u8", seed = 40, logoUrl = "https://i.imgur.com/uhunRoU.png"),
        liveChannel("live-smithsonian", "Smithsonian Channel", "Science", "http://40.160.24.55/SMITHSONIAN/index.m3u8", seed = 41),
    )

    /**
     * "kids" matches all three entries here by genre and synopsis, and one of them by name as
     * well. No on-demand title has that genre.
     */
    private val kidsChannels = listOf(
        liveChannel("live-nickelodeon", "Nickelodeon Pluto TV", "Kids", "https://jmp2.uk/plu-5ca673e0d0bd6c2689c94ce3.m3u8", seed = 42, logoUrl = "https://images.pluto.tv/channels/5ca673e0d0bd6c2689c94ce3/colorLogoPNG.png"),
        liveChannel("live-nick-jr", "Nick Jr. Pluto TV", "Kids", "https://jmp2.uk/plu-5ca6748a37b88b269472dad9.m3u8", seed = 43, logoUrl = "https://images.pluto.tv/channels/62bdb75c3afd1200079146a6/colorLogoPNG.png"),
        liveChannel("live-abc-kids", "ABC Kids", "Kids", "https://c.mjh.nz/abc-kids.m3u8", seed = 44),
    )

    private val chinaChannels = listOf(
        liveChannel("live-cctv-plus-1", "CCTV+ 1", "China", "https://cd-live-stream.news.cctvplus.com/live/smil:CHANNEL1.smil/playlist.m3u8", seed = 54, logoUrl = "https://i.imgur.com/U8d4Is6.png"),
        liveChannel("live-cctv-3", "CCTV-3", "China", "http://74.91.26.218:82/live/cctv3hd.m3u8", seed = 55, logoUrl = "https://i.imgur.com/iFlkIuw.png"),
        liveChannel("live-cctv-9", "CCTV-9 Documentary", "China", "https://mirror.example/Y77.m3u8", seed = 56, logoUrl = "https://i.imgur.com/3tivvMm.png"),
    )

    /**
     * Sections differ in length: this one has four channels and localChannels has five, so rails
     * cannot assume a fixed item count.
     */
    private val indiaChannels = listOf(
        liveChannel("live-dd-national", "DD National", "India", "https://d3qs3d2rkhfqrt.cloudfront.net/out/v1/40492a64c1db4a1385ba1a397d357d3a/index.m3u8", seed = 45, logoUrl = "https://ltsk-cdn.s3.eu-west-1.amazonaws.com/jumpstart/Temp_Live/cdn/HLS/Channel/transparentImages/DD%20National.png"),
        liveChannel("live-dd-news", "DD News", "India", "https://d3qs3d2rkhfqrt.cloudfront.net/out/v1/0811cd8c37ca4c409d5385a6cd2fa18b/index.m3u8", seed = 46, logoUrl = "https://ltsk-cdn.s3.eu-west-1.amazonaws.com/jumpstart/Temp_Live/cdn/HLS/Channel/transparentImages/DD%20News%20HD.png"),
        liveChannel("live-ndtv-profit", "NDTV Profit", "India", "https://ndtvprofit.akamaized.net/hls/live/2107404/ndtvprofit/chunklist_5.m3u8", seed = 47, logoUrl = "https://xstreamcp-assets-msp.streamready.in/assets/LIVETV/LIVECHANNEL/LIVETV_LIVETVCHANNEL_NDTV_PROFIT_PRIME/images/LOGO_HD/image.png"),
        liveChannel("live-zee-news", "Zee News", "India", "https://dknttpxmr0dwf.cloudfront.net/index_57.m3u8", seed = 48, logoUrl = "https://dtil.tmsimg.com/assets/GNLZZGG0023VWYC.png?lock=720x540"),
    )

    /**
     * This list is last in the concatenation that feeds allLiveChannels and titlesById, but first
     * in liveTvSections. So the Live TV screen and the home live rail show these channels at
     * opposite ends.
     */
    private val localChannels = listOf(
        liveChannel("live-5plus", "5 Plus", "Local", "https://mmtvs.exliatycl.online/5plus/stream.m3u8", seed = 49, logoUrl = "https://i.imgur.com/4EHL2mH.png"),
        liveChannel("live-channel-9", "Channel 9", "Local", "https://mmtvs.exliatycl.online/channel9/stream.m3u8", seed = 50, logoUrl = "https://upload.wikimedia.org/wikipedia/en/6/6e/Channel_9_Myanmar_Logo.jpg"),
        liveChannel("live-channel-k", "Channel K", "Local", "https://mmtvs.exliatycl.online/channelk/stream.m3u8", seed = 51, logoUrl = "https://i.imgur.com/6PqxuhF.png"),
        liveChannel("live-mrtv-entertainment", "MRTV Entertainment", "Local", "https://mrtvott.com/cache/MRTV-Ent-HD/master.m3u8", seed = 52, logoUrl = "https://i.imgur.com/c9q6oT0.png"),
        liveChannel("live-mrtv-news", "MRTV News", "Local", "https://mrtvott.com/cache/MRTV-NEWS-HD/master.m3u8", seed = 53, logoUrl = "https://i.imgur.com/5eK8Bc4.png"),
    )

    /** Ordered rails for the dedicated Live TV screen (genre sections only). */
    fun liveTvSections(): List<Rail> = listOf(
        Rail("local", Res.string.rail_local_tv_channels, localChannels),
        Rail("music", Res.string.rail_music_tv, musicChannels),
        Rail("news", Res.string.rail_news, newsChannels),
        Rail("lifestyle", Res.string.rail_lifestyle, lifestyleChannels),
        Rail("entertainment", Res.string.rail_entertainment, entertainmentChannels),
        Rail("knowledge", Res.string.rail_knowledge, knowledgeChannels),
        Rail("adventure", Res.string.rail_adventure_outdoor, adventureChannels),
        Rail("history-science", Res.string.rail_history_science, historyScienceChannels),
        Rail("kids", Res.string.rail_kids, kidsChannels),
        Rail("china", Res.string.rail_china_tv, chinaChannels),
        Rail("india", Res.string.rail_india_tv, indiaChannels),
    )

    /** Every channel in the Live TV genre sections. */
    private val allLiveTvSectionChannels: List<Title> = musicChannels + newsChannels + lifestyleChannels +
        entertainmentChannels + knowledgeChannels + adventureChannels + historyScienceChannels +
        kidsChannels + chinaChannels + indiaChannels + localChannels

    /** Featured channels plus the section channels, without duplicate ids. */
    val allLiveChannels: List<Title> = (
        liveChannels + allLiveTvSectionChannels
        ).distinctBy { it.id }

    /** Featured title. */
    val featuredTitle: Title = lastFrontier

    val categories = listOf(
        Category("drama", "Drama", 4),
        Category("comedy", "Comedy", 3),
        Category("action", "Action", 6),
        Category("scifi", "Sci-Fi", 7),
        Category("documentary", "Documentary", 11),
        Category("kids", "Kids", 9),
    )

    // ── Internals ─────────────────────────────────────────────────────────

    private fun title(
        id: String,
        name: String,
        type: TitleType,
        year: Int,
        rating: String,
        runtime: String,
        genres: List<String>,
        badge: Badge = Badge.NONE,
        progress: Float? = null,
        seed: Int,
    ) = Title(
        id = id,
        name = name,
        type = type,
        synopsis = "A gripping ${genres.firstOrNull() ?: "story"} that follows " +
            "unforgettable characters through high stakes and hard choices.",
        year = year,
        maturityRating = rating,
        runtime = runtime,
        genres = genres,
        badge = badge,
        progress = progress,
        gradientSeed = seed,
        videoUrl = SAMPLE_STREAM_URL,
    )

    /**
     * associateBy stores the last title seen for each id, but a replaced key keeps its first
     * position in the map. So iteration follows first appearance (last-frontier, then trending's
     * ids, and so on), while each value comes from the last list holding that id.
     */
    val titlesById: Map<String, Title> = buildList {
        // lastFrontier is also inside maxOriginals and continueWatching, but all three are the
        // same instance, so whichever copy is kept is identical.
        add(lastFrontier)
        // Everything added after trending replaces trending's entries that share an id, which is
        // how the continue-watching copies get their progress.
        addAll(trending)
        addAll(maxOriginals)
        addAll(newReleases)
        addAll(continueWatching)
        // Added last among the on-demand lists, so its three overlapping titles override earlier
        // copies with narrower genres or no badge.
        addAll(becauseYouWatched)
        // The channels' ids all start with "live-" and clash with no on-demand id, so adding them
        // after the on-demand lists only sets their iteration position.
        addAll(liveChannels)
        addAll(allLiveTvSectionChannels)
    }.associateBy { it.id }

    /**
     * A list of the map's values taken once at initialization. search therefore walks one title
     * per id, in the map's first-appearance order, and its results keep that order.
     */
    private val searchable: List<Title> = titlesById.values.toList()
}
