// Stand-in for dev.gitlive.firebase.firestore's snapshots and read options (Cloud Firestore, not
// served): a document read by the stand-in FirebaseFirestore, decoded from its JSON.
package dev.gitlive.firebase.firestore

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.serializer

internal val firestoreJson = Json {
    ignoreUnknownKeys = true
    encodeDefaults = true
    explicitNulls = false
    coerceInputValues = true
}

enum class Source { CACHE, SERVER, DEFAULT }

/** The stand-in writes no server timestamps, so there is nothing to choose between. */
enum class ServerTimestampBehavior { NONE }

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>)

class DocumentSnapshot internal constructor(val id: String, private val json: JsonObject?) {
    val exists: Boolean get() = json != null

    fun <T> data(strategy: DeserializationStrategy<T>, serverTimestampBehavior: ServerTimestampBehavior = ServerTimestampBehavior.NONE): T =
        firestoreJson.decodeFromJsonElement(strategy, json ?: error("Document $id does not exist."))

    inline fun <reified T> data(serverTimestampBehavior: ServerTimestampBehavior = ServerTimestampBehavior.NONE): T =
        data(serializer<T>(), serverTimestampBehavior)
}
