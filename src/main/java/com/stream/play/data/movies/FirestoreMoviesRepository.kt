/*
 * Loads movie titles and the featured title id from Firestore, preferring the local cache and
 * falling back to the default source when the cache is empty or throws. Every read catches
 * exceptions and returns an empty list or null instead of failing. refreshMovies forces a server
 * read and uses getMovies as its fallback. Documents are decoded one at a time, so a malformed one
 * is dropped without affecting the rest.
 */
package com.stream.play.data.movies

import com.stream.play.model.Title

import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.firestore.DocumentSnapshot
import dev.gitlive.firebase.firestore.ServerTimestampBehavior
import dev.gitlive.firebase.firestore.Source
import dev.gitlive.firebase.firestore.firestore

class FirestoreMoviesRepository : MoviesRepository {

    private fun getCollection() = Firebase.firestore.collection(MOVIES_COLLECTION)

    // Documents that fail to decode are skipped
    private fun DocumentSnapshot.decodeTitle(): Title? = runCatching {
        data<Title>(ServerTimestampBehavior.NONE)
    }.getOrNull()

    override suspend fun getMovies(): List<Title> {
        // Try cache first
        val cached = try {
            getCollection().get(Source.CACHE).documents
        } catch (_: Exception) {
            emptyList()
        }

        // An empty cache counts as a miss, so a cache holding zero movie documents still leads to
        // a default-source read.
        val docs = if (cached.isNotEmpty()) {
            cached
        } else {
            // Cache empty — fall back to the default source
            try {
                getCollection().get(Source.DEFAULT).documents
            } catch (_: Exception) {
                emptyList()
            }
        }

        return docs.mapNotNull { it.decodeTitle() }
    }

    override suspend fun refreshMovies(): List<Title> {
        // Force a server fetch; on failure fall back to getMovies
        return try {
            getCollection().get(Source.SERVER).documents.mapNotNull { it.decodeTitle() }
        } catch (_: Exception) {
            getMovies()
        }
    }

    override suspend fun getFeaturedTitleId(): String? {
        val doc = Firebase.firestore.collection(CONFIG_COLLECTION).document(HOME_CONFIG_DOC)
        // Try cache first, then the default source; silently return null if both fail
        val snapshot = try {
            // takeIf turns a nonexistent document into null, so the elvis chain moves on to the
            // next source.
            doc.get(Source.CACHE).takeIf { it.exists }
        } catch (_: Exception) {
            null
        } ?: try {
            doc.get(Source.DEFAULT).takeIf { it.exists }
        } catch (_: Exception) {
            null
        } ?: return null

        // A decode failure, an absent featuredTitleId and a blank id all produce null.
        return runCatching { snapshot.data<HomeConfig>(ServerTimestampBehavior.NONE).featuredTitleId }
            .getOrNull()
            ?.takeIf { it.isNotBlank() }
    }

    private companion object {
        const val MOVIES_COLLECTION = "movies"
        const val CONFIG_COLLECTION = "config"
        const val HOME_CONFIG_DOC = "home"
    }
}
