/*
 * Factory that returns the Firestore-backed implementation of the movies repository.
 */
package com.stream.play.data.movies

fun createMoviesRepository(): MoviesRepository = FirestoreMoviesRepository()
