/*
 * Checks the cache-first reads of FirestoreMoviesRepository. clearPersistence empties the local
 * cache, and a get with Source.SERVER puts one document back into it. This lets the test choose
 * exactly what the cache holds before each repository call.
 */
package com.stream.play.data.movies

import com.stream.play.model.Title
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.firestore.Source
import dev.gitlive.firebase.firestore.firestore
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirestoreMoviesRepositoryTest {
    private val db = Firebase.firestore
    private val repo = FirestoreMoviesRepository()

    @Before
    fun setUp() = Firebase.reset()

    private suspend fun names(titles: suspend () -> List<Title>) = titles().map { it.name }

    @Test
    fun moviesFromCacheThenDefaultSource(): Unit = runBlocking {
        val movies = db.collection("movies")
        movies.document("a").set(Title.serializer(), Title("a", "Alpha"))
        movies.document("b").set(Title.serializer(), Title("b", "Beta"))
        // A document without an id field is dropped from the results instead of failing the whole
        // list.
        movies.document("broken").set(MapSerializer(String.serializer(), String.serializer()), mapOf("name" to "No id"))
        db.clearPersistence()
        // With the cache empty, getMovies reads the default source and gets both valid titles.
        assertEquals(listOf("Alpha", "Beta"), names(repo::getMovies))
        db.clearPersistence()
        movies.document("a").get(Source.SERVER)
        // A non-empty cache wins over the server, even when it holds only part of the catalog.
        assertEquals(listOf("Alpha"), names(repo::getMovies))
        // refreshMovies skips the partial cache and reads the whole collection.
        assertEquals(listOf("Alpha", "Beta"), names(repo::refreshMovies))
        db.clearPersistence()
        movies.document("a").get(Source.SERVER)
        // With the database offline, refreshMovies returns what the cache holds.
        db.offline = true
        assertEquals(listOf("Alpha"), names(repo::refreshMovies))
    }

    @Test
    fun featuredIdFromCacheThenDefaultSource(): Unit = runBlocking {
        val home = db.collection("config").document("home")
        // With no config document, the featured id is null.
        assertNull(repo.getFeaturedTitleId())
        home.set(HomeConfig.serializer(), HomeConfig("a"))
        db.clearPersistence()
        assertEquals("a", repo.getFeaturedTitleId())
        home.set(HomeConfig.serializer(), HomeConfig(" "))
        // A blank featured id reads as no featured title.
        assertNull(repo.getFeaturedTitleId())
    }
}
