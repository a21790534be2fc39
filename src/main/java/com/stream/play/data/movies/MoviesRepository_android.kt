package com.stream.play.data.movies

/**
 * Each call builds a new repository, which holds no state of its own.
 */
actual fun createMoviesRepository(): MoviesRepository = FirestoreMoviesRepository()
