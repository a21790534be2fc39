/*
 * Suspending contract for reading movie titles and the featured title id.
 */
package com.stream.play.data.movies

import com.stream.play.model.Title

interface MoviesRepository {
    suspend fun getMovies(): List<Title>
    suspend fun refreshMovies(): List<Title>
    suspend fun getFeaturedTitleId(): String?
}
