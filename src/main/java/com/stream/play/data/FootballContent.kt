/*
 * Builds a fixed, in-memory catalogue of football titles and groups them into home-screen rails.
 * Two private factories, liveMatch and vod, fill in the shared Title fields, so each list entry
 * states only its id, name, genres, badge and seed. Live entries get the LIVE badge, isLive = true
 * and one of the two HLS constants, while every catch-up entry points at the same MP4. Object
 * properties initialize in declaration order, so featuredMatch must stay above liveMatches, which
 * reuses it, and allTitles must stay below every list it concatenates. homeRails builds new Rail
 * objects on each call and inserts MockContent.allLiveChannels as the second rail.
 */
package com.stream.play.data

import com.stream.play.model.Badge
import com.stream.play.model.Rail
import com.stream.play.model.Title
import com.stream.play.model.TitleType
import play.app.shared.generated.resources.Res
import play.app.shared.generated.resources.live_tv_rail
import play.app.shared.generated.resources.rail_football_stories
import play.app.shared.generated.resources.rail_live_matches
import play.app.shared.generated.resources.rail_match_highlights
import play.app.shared.generated.resources.rail_myanmar_national_league
import play.app.shared.generated.resources.rail_premier_league

/**
 * BurmaTV football content.
 *
 *  * The four **live matches** ([liveMatches]) play HLS test streams ([LIVE_STREAM_A] / [LIVE_STREAM_B]).
 *  * All catch-up titles (highlights, league and documentary rails) share one sample MP4.
 */

object FootballContent {

    /**
     * Compile-time constant, so it is inlined and can be read by the initializers below in any
     * order; match-yangon-derby and match-ars-che use it.
     */
    private const val LIVE_STREAM_A =
        "https://rbmn-live.akamaized.net/hls/live/590964/BoRB-AT/master.m3u8"
    /**
     * match-mun-liv and match-aya-han use this stream, so the live list alternates between the two
     * constants.
     */
    private const val LIVE_STREAM_B =
        "https://cph-p2p-msl.akamaized.net/hls/live/2000341/test/master.m3u8"

    /** LIVE NOW — test streams. */
    val featuredMatch: Title = liveMatch(
        "match-yangon-derby",
        "Yangon United vs Shan United",
        "Myanmar National League",
        6,
        LIVE_STREAM_A,
    )

    /**
     * The first element is the featuredMatch instance itself, so the featured title also heads the
     * live-matches rail.
     */
    private val liveMatches: List<Title> = listOf(
        featuredMatch,
        liveMatch("match-mun-liv", "Man United vs Liverpool", "Premier League", 2, LIVE_STREAM_B),
        liveMatch("match-ars-che", "Arsenal vs Chelsea", "Premier League", 24, LIVE_STREAM_A),
        liveMatch("match-aya-han", "Ayeyawady United vs Hantharwady United", "Myanmar National League", 8, LIVE_STREAM_B),
    )

    /** Catch-up highlights — sample MP4. */
    private val highlights: List<Title> = listOf(
        vod("hl-yangon-derby", "Yangon Derby: All Goals", "1h 12m", listOf("Highlights", "MNL"), Badge.NEW, seed = 42),
        vod("hl-pl-week", "Premier League: Goals of the Week", "48m", listOf("Highlights", "Premier League"), Badge.NEW, seed = 2),
        vod("hl-ucl-night", "Champions League Classics", "1h 05m", listOf("Highlights", "UCL"), seed = 3),
        vod("hl-top-saves", "Top 50 Saves of the Season", "52m", listOf("Highlights"), seed = 8),
    )

    /**
     * Catch-up ids carry a per-list prefix (hl-, mnl-, pl-, doc-) that keeps them distinct. A
     * repeated id would keep only its first occurrence in allTitles, checked in the order live,
     * highlights, MNL, premier, stories.
     */
    private val myanmarLeague: List<Title> = listOf(
        vod("mnl-shan-utd", "Shan United: Road to the Title", "1h 30m", listOf("MNL", "Documentary"), seed = 6),
        vod("mnl-yangon-utd", "Yangon United: Season Review", "1h 24m", listOf("MNL"), seed = 3),
        vod("mnl-best-goals", "MNL Best Goals 2025", "45m", listOf("MNL", "Highlights"), seed = 4),
        vod("mnl-rising-stars", "Rising Stars of Myanmar Football", "58m", listOf("MNL", "Documentary"), Badge.NEW, seed = 42),
    )

    /**
     * Seeds repeat across lists, for example 42 and 2, and are passed on unchanged as
     * gradientSeed; only ids must be unique.
     */
    private val premierLeague: List<Title> = listOf(
        vod("pl-title-race", "The Title Race", "1h 40m", listOf("Premier League"), seed = 2),
        vod("pl-derbies", "Great Premier League Derbies", "1h 15m", listOf("Premier League"), seed = 8),
        vod("pl-legends", "Premier League Legends", "1h 02m", listOf("Premier League", "Documentary"), seed = 3),
        vod("pl-preview", "Matchweek Preview", "36m", listOf("Premier League"), Badge.NEW, seed = 42),
    )

    /**
     * This is the last list concatenated into allTitles and the last rail in homeRails.
     */
    private val footballStories: List<Title> = listOf(
        vod("doc-golden-era", "Myanmar Football: The Golden Era", "1h 45m", listOf("Documentary"), seed = 7),
        vod("doc-world-cup", "World Cup Moments", "1h 20m", listOf("Documentary"), seed = 0),
        vod("doc-street-football", "Street Football Yangon", "55m", listOf("Documentary"), seed = 6),
        vod("doc-keepers", "The Last Line: Goalkeepers", "1h 08m", listOf("Documentary"), seed = 2),
    )

    /** Every football title, unique by id. */
    val allTitles: List<Title> =
        (liveMatches + highlights + myanmarLeague + premierLeague + footballStories).distinctBy { it.id }

    /** Football rails, including the live TV channels. */
    fun homeRails(): List<Rail> = listOf(
        Rail("live-matches", Res.string.rail_live_matches, liveMatches),
        Rail("live-tv", Res.string.live_tv_rail, MockContent.allLiveChannels),
        Rail("match-highlights", Res.string.rail_match_highlights, highlights),
        Rail("mnl", Res.string.rail_myanmar_national_league, myanmarLeague),
        Rail("premier-league", Res.string.rail_premier_league, premierLeague),
        Rail("football-stories", Res.string.rail_football_stories, footballStories),
    )

    /**
     * Every live title is typed MOVIE with year 2026 and runtime "Live". genres becomes
     * [competition, "Football"], and the synopsis starts with the competition string followed by a
     * fixed suffix.
     */
    private fun liveMatch(id: String, name: String, competition: String, seed: Int, hlsUrl: String) = Title(
        id = id,
        name = name,
        type = TitleType.MOVIE,
        synopsis = "$competition — live now on BurmaTV.",
        year = 2026,
        maturityRating = "TV-G",
        runtime = "Live",
        genres = listOf(competition, "Football"),
        badge = Badge.LIVE,
        gradientSeed = seed,
        videoUrl = hlsUrl,
        isLive = true,
    )

    /**
     * badge defaults to Badge.NONE and sits before seed, so a call that omits badge must pass seed
     * by name. The synopsis uses the first genre, falling back to "football" when genres is empty;
     * for example, listOf("MNL", "Highlights") gives "The best of MNL — …". isLive is not passed.
     */
    private fun vod(
        id: String,
        name: String,
        runtime: String,
        genres: List<String>,
        badge: Badge = Badge.NONE,
        seed: Int,
    ) = Title(
        id = id,
        name = name,
        type = TitleType.MOVIE,
        synopsis = "The best of ${genres.firstOrNull() ?: "football"} — every goal, every story, on and off the pitch.",
        year = 2025,
        maturityRating = "TV-G",
        runtime = runtime,
        genres = genres,
        badge = badge,
        gradientSeed = seed,
        videoUrl = "https://video.example/Most%20Amazing%20100%20Places%20on%20The%20Earth_3.mp4",
    )
}
