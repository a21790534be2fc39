package com.stream.play.feature.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.stream.play.brand.BrandConfig
import com.stream.play.brand.HomeStyle
import com.stream.play.brand.onePlayBrand
import com.stream.play.data.FootballContent
import com.stream.play.data.MockContent
import com.stream.play.data.auth.AuthRepository
import com.stream.play.data.auth.createAuthRepository
import com.stream.play.data.catalog.TitleCatalog
import com.stream.play.data.movies.MoviesRepository
import com.stream.play.data.movies.createMoviesRepository
import com.stream.play.model.Rail
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import play.app.shared.generated.resources.Res
import play.app.shared.generated.resources.cloud_movies_rail
import play.app.shared.generated.resources.live_tv_rail

/**
 * Home is branched per [BrandConfig]. The cinema home starts from [MockContent];
 * the football brand renders its own match-centric home from [FootballContent].
 * Both are then extended with the cloud movie catalog and an optional featured pin.
 */
class HomeViewModel(
    private val brand: BrandConfig = onePlayBrand,
    private val movies: MoviesRepository = createMoviesRepository(),
    private val auth: AuthRepository = createAuthRepository(),
) : ViewModel() {

    /**
     * Seeded content is set synchronously, so Home has rails before any network read.
     */
    private val _uiState = MutableStateFlow(
        when (brand.homeStyle) {
            HomeStyle.Football -> HomeUiState(
                featured = FootballContent.featuredMatch,
                rails = FootballContent.homeRails(),
            )
            HomeStyle.Cinema -> HomeUiState(
                featured = MockContent.featuredTitle,
                rails = MockContent.homeRails(),
            )
        },
    )
    val uiState: StateFlow<HomeUiState> = _uiState.asStateFlow()

    // The cloud catalog and the featured pin are each applied only once they succeed.
    private var catalogLoaded = false
    private var featuredApplied = false

    init {
        // Football: seed the football titles into the resolver.
        if (brand.homeStyle == HomeStyle.Football) TitleCatalog.putAll(FootballContent.allTitles)
        viewModelScope.launch {
            // Try immediately, then again as soon as an auth state is available.
            loadCloudMoviesOnce()
            // Suspends until auth emits its first non-null state. The second attempt is a no-op if
            // the first already loaded the catalog, and it never runs if auth stays null.
            auth.authState.filterNotNull().first()
            loadCloudMoviesOnce()
        }
    }

    private suspend fun loadCloudMoviesOnce() {
        if (catalogLoaded) return
        // A failed read must never crash Home; fall back to the seeded rails instead.
        val cloud = try {
            movies.getMovies()
        } catch (e: Exception) {
            emptyList() // keep the seeded rails
        }
        if (cloud.isNotEmpty()) {
            // Set only for a non-empty result, so an empty or failed read is retried after auth.
            catalogLoaded = true
            TitleCatalog.putAll(cloud)
            val (live, vod) = cloud.partition { it.isLive }
            _uiState.update { state ->
                // Real channels replace the placeholder live-tv rail; real VOD becomes a top rail.
                val rails = state.rails
                    .map { rail ->
                        if (rail.id == "live-tv" && live.isNotEmpty())
                            Rail("live-tv", Res.string.live_tv_rail, live) else rail
                    }
                    .let { if (vod.isNotEmpty()) listOf(Rail("cloud-movies", Res.string.cloud_movies_rail, vod)) + it else it }
                state.copy(rails = rails)
            }
        }
        // Try the featured pin after every load attempt, even when the catalog is empty.
        applyFeaturedPin()
    }

    /**
     * Resolve the pinned featured title id against the catalog. Retried on each load
     * until a pinned title actually resolves (featuredApplied flips only on a hit).
     * No pin or an unknown title keeps the current featured.
     */
    private suspend fun applyFeaturedPin() {
        if (featuredApplied) return
        val pinned = try {
            // The pin is resolved only through TitleCatalog, so the catalog must be filled first.
            movies.getFeaturedTitleId()?.let { TitleCatalog.titleById(it) }
        } catch (e: Exception) {
            null
        } ?: return // not pinned yet
        featuredApplied = true
        _uiState.update { it.copy(featured = pinned) }
    }
}
