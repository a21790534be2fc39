// Stand-in for dev.gitlive.firebase.firestore (Cloud Firestore, not served): documents are JSON objects
// on an in-process "server", plus this client's cache of what it wrote or last read from there.
package dev.gitlive.firebase.firestore

import dev.gitlive.firebase.Firebase
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

class FirebaseFirestore internal constructor() {
    private val server = MutableStateFlow(mapOf<String, JsonObject>()) // by "collection/id"
    private val cache = MutableStateFlow(mapOf<String, JsonObject?>()) // null: known to be missing
    private val online = MutableStateFlow(true)
    private val pending = mutableListOf<() -> Unit>() // writes made offline, for the server

    /**
     * Test/run switch for the network: while true, SERVER reads fail, DEFAULT reads and listeners see
     * the cache, and writes show in the cache at once but return only once back online.
     */
    var offline: Boolean
        get() = !online.value
        set(value) = synchronized(pending) {
            if (!value) {
                pending.forEach { it() }
                pending.clear()
            }
            online.value = !value
        }

    /** Test/run hook: forgets this client's cache, as the SDK's clearPersistence does; the server keeps its documents. */
    suspend fun clearPersistence() {
        cache.value = emptyMap()
    }

    internal fun reset(): Unit = synchronized(pending) {
        pending.clear()
        server.value = emptyMap()
        cache.value = emptyMap()
        online.value = true
    }

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, collectionPath)

    internal fun readDocument(path: String, source: Source): JsonObject? {
        if (!fromCache(source)) return server.value[path].also { doc -> cache.update { it + (path to doc) } }
        val cached = cache.value
        if (path !in cached) error("Failed to get document from cache. (However, this document may exist on the server.)")
        return cached[path]
    }

    internal fun readCollection(collectionPath: String, source: Source): Map<String, JsonObject?> =
        if (fromCache(source)) cache.value.inCollection(collectionPath)
        else server.value.inCollection(collectionPath).also { docs -> cache.update { it + docs } }

    /** Emits what [read] sees now and after every change: on the server while online, else in the cache. */
    internal fun <T> watch(read: (Map<String, JsonObject?>) -> T, remember: (T) -> Map<String, JsonObject?>): Flow<T> =
        channelFlow {
            online.collectLatest { isOnline ->
                if (!isOnline) cache.collect { send(read(it)) }
                else server.collect { send(read(it).also { seen -> cache.update { it + remember(seen) } }) }
            }
        }.distinctUntilChanged()

    internal suspend fun write(path: String, change: (JsonObject?) -> JsonObject) {
        val sent = synchronized(pending) {
            if (!offline) return@synchronized null
            runCatching { cache.update { it + (path to change(it[path])) } }
            CompletableDeferred<Unit>().also { sent -> pending += { sent.completeWith(runCatching { commit(path, change) }) } }
        }
        sent?.await() ?: commit(path, change)
    }

    private fun commit(path: String, change: (JsonObject?) -> JsonObject) {
        server.update { it + (path to change(it[path])) }
        cache.update { it + (path to server.value[path]) }
    }

    private fun fromCache(source: Source): Boolean {
        if (source == Source.SERVER && offline) error("Failed to get documents from server: the client is offline.")
        return source == Source.CACHE || offline
    }
}

private fun <V> Map<String, V>.inCollection(collectionPath: String) = filterKeys { it.substringBeforeLast('/') == collectionPath }

class CollectionReference internal constructor(private val db: FirebaseFirestore, private val path: String) {
    fun document(documentPath: String): DocumentReference = DocumentReference(db, "$path/$documentPath")

    suspend fun get(source: Source): QuerySnapshot = query(db.readCollection(path, source))

    val snapshots: Flow<QuerySnapshot> get() = db.watch({ it.inCollection(path) }, { it }).map(::query)

    /** Existing documents in id order, as real queries without orderBy return them. */
    private fun query(docs: Map<String, JsonObject?>) = QuerySnapshot(
        docs.toSortedMap().mapNotNull { (docPath, doc) -> doc?.let { DocumentSnapshot(docPath.substringAfterLast('/'), it) } },
    )
}

class DocumentReference internal constructor(private val db: FirebaseFirestore, private val path: String) {
    private val id = path.substringAfterLast('/')

    suspend fun get(source: Source): DocumentSnapshot = DocumentSnapshot(id, db.readDocument(path, source))

    val snapshots: Flow<DocumentSnapshot>
        get() = db.watch({ it[path] }, { mapOf(path to it) }).map { DocumentSnapshot(id, it) }

    /** Replaces the document, or with [merge] merges the fields into it. */
    suspend fun <T> set(strategy: SerializationStrategy<T>, data: T, merge: Boolean = false) {
        val fields = firestoreJson.encodeToJsonElement(strategy, data).jsonObject
        db.write(path) { old -> if (merge && old != null) merged(old, fields) else fields }
    }

    /** Sets the named top-level fields; fails when the document does not exist. */
    suspend fun update(vararg fieldsAndValues: Pair<String, Any?>) {
        val fields = fieldsAndValues.associate { (field, value) -> field to toJson(value) }
        // Field names are taken whole, so a.b sets a top-level key, where Firestore reads it as a
        // path into nested maps.
        db.write(path) { old -> JsonObject((old ?: error("NOT_FOUND: No document to update: $path")) + fields) }
    }
}

private fun merged(old: JsonObject, new: JsonObject): JsonObject = JsonObject(old + new.mapValues { (key, value) ->
    val before = old[key]
    if (before is JsonObject && value is JsonObject) merged(before, value) else value
})

/**
 * Other values throw, so FieldValue sentinels such as delete or serverTimestamp, which Firestore
 * accepts, are refused.
 */
private fun toJson(value: Any?): JsonElement = when (value) {
    null -> JsonNull
    is Boolean -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is String -> JsonPrimitive(value)
    is Map<*, *> -> JsonObject(value.entries.associate { (k, v) -> k.toString() to toJson(v) })
    is List<*> -> JsonArray(value.map(::toJson))
    else -> throw IllegalArgumentException("Unsupported field value: $value")
}

private val instance = FirebaseFirestore()

val Firebase.firestore: FirebaseFirestore get() = instance
