// Stand-in for dev.gitlive.firebase.auth.FirebaseAuth (Firebase Auth, not served): accounts live in
// this process, and the mails Firebase would send land in [FirebaseAuth.outbox].
package dev.gitlive.firebase.auth

import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.Account
import com.google.firebase.auth.AdditionalUserInfo as AndroidAdditionalUserInfo
import com.google.firebase.auth.AuthCredential as AndroidAuthCredential
import com.google.firebase.auth.AuthResult as AndroidAuthResult
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseAuthWeakPasswordException
import com.google.firebase.auth.FirebaseUser as AndroidFirebaseUser
import dev.gitlive.firebase.Firebase
import java.util.Base64
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject

/** A mail the stand-in would have sent; [link] is what the recipient opens. */
data class Mail(val to: String, val subject: String, val link: String)

class FirebaseAuth internal constructor() {
    private val accounts = mutableMapOf<String, Account>() // by lower-case address
    private val verifyLinks = mutableMapOf<String, String>() // link -> address
    private val mails = mutableListOf<Mail>()
    private val failures = mutableMapOf<String, Int>() // failed sign-ins by address
    private val signedIn = MutableStateFlow<AndroidFirebaseUser?>(null)

    /** Test/run hook: the mails sent so far, oldest first. */
    val outbox: List<Mail> get() = synchronized(this) { mails.toList() }

    val currentUser: FirebaseUser? get() = signedIn.value?.let(::FirebaseUser)

    val authStateChanged: Flow<FirebaseUser?> get() = signedIn.map { it?.let(::FirebaseUser) }

    suspend fun createUserWithEmailAndPassword(email: String, password: String): AuthResult {
        val address = email.trim().lowercase()
        if (!address.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) {
            throw FirebaseAuthInvalidCredentialsException("The email address is badly formatted.")
        }
        if (password.length < 6) throw FirebaseAuthWeakPasswordException("Password should be at least 6 characters.")
        val account = synchronized(this) {
            if (address in accounts) throw FirebaseAuthUserCollisionException("The email address is already in use by another account.")
            Account(newId(), address, password).also { accounts[address] = it }
        }
        return signIn(account, null, isNewUser = true)
    }

    suspend fun signInWithEmailAndPassword(email: String, password: String): AuthResult {
        val account = find(email)
        val failed = synchronized(this) { failures[account.email] ?: 0 }
        // The count is cleared only by reset, never by time, unlike Firebase, whose blocking lifts
        // after a while.
        if (failed >= MAX_FAILED_SIGN_INS) {
            throw FirebaseTooManyRequestsException("Requests from this device are blocked due to unusual activity. Try again later.")
        }
        if (account.password != password) {
            synchronized(this) { failures[account.email] = failed + 1 }
            throw FirebaseAuthInvalidCredentialsException("The password is invalid.")
        }
        return signIn(account, null, isNewUser = false)
    }

    /** Signs in the account the credential's ID token names, making it on first use; its address counts as verified. */
    suspend fun signInWithCredential(authCredential: AuthCredential): AuthResult {
        // The token's signature, issuer, audience and expiry go unchecked, whereas Firebase
        // rejects tokens that fail them.
        val claims = authCredential.android.idToken?.let(::decodeJwt)
        val address = claims?.string("email")?.trim()?.lowercase()?.takeIf { it.isNotEmpty() }
            ?: throw FirebaseAuthInvalidCredentialsException("The ID token is malformed or names no email.")
        val (account, isNew) = synchronized(this) {
            val old = accounts[address]
            val account = old ?: Account(newId(), address, null, claims.string("name"), claims.string("picture"))
            account.copy(verified = true).also { accounts[address] = it } to (old == null)
        }
        return signIn(account, authCredential.android, isNew)
    }

    suspend fun sendPasswordResetEmail(email: String) {
        val account = find(email)
        // Reset links are not recorded, so openLink rejects them and no password can be changed
        // through one, as a real reset mail allows.
        send(Mail(account.email, "Reset your password for OnePlay", actionLink("resetPassword")))
    }

    suspend fun signOut() {
        signedIn.value = null
    }

    /** Test/run hook: does what opening a verification mail's [link] does, marking its address verified. */
    fun openLink(link: String): Unit = synchronized(this) {
        val address = verifyLinks.remove(link) ?: throw IllegalArgumentException("Not a pending verification link: $link")
        accounts.computeIfPresent(address) { _, account -> account.copy(verified = true) }
    }

    internal fun reset(): Unit = synchronized(this) {
        accounts.clear()
        verifyLinks.clear()
        mails.clear()
        failures.clear()
        signedIn.value = null
    }

    internal fun reload(user: AndroidFirebaseUser) {
        user.account = synchronized(this) { accounts.values.find { it.uid == user.uid } }
            ?: throw FirebaseAuthInvalidUserException("The user account no longer exists.")
    }

    internal fun sendEmailVerification(user: AndroidFirebaseUser) {
        val link = actionLink("verifyEmail")
        synchronized(this) { verifyLinks[link] = user.account.email }
        send(Mail(user.account.email, "Verify your email for OnePlay", link))
    }

    private fun find(email: String): Account = synchronized(this) { accounts[email.trim().lowercase()] }
        ?: throw FirebaseAuthInvalidUserException("There is no user record corresponding to this identifier.")

    private fun signIn(account: Account, credential: AndroidAuthCredential?, isNewUser: Boolean): AuthResult {
        val user = AndroidFirebaseUser(account).also { signedIn.value = it }
        return AuthResult(AndroidAuthResult(user, credential, AndroidAdditionalUserInfo(isNewUser)))
    }

    private fun send(mail: Mail): Unit = synchronized(this) { mails += mail }

    private fun actionLink(mode: String) = "https://oneplay.invalid/__/auth/action?mode=$mode&oobCode=${newId()}"

    private fun newId() = UUID.randomUUID().toString().replace("-", "").take(28)
}

/** Failed password sign-ins after which an account's sign-ins are refused as too many requests. */
private const val MAX_FAILED_SIGN_INS = 5

/** An unsigned JWT (header.payload.) carrying [claims], the form of the stand-in's ID tokens. */
internal fun encodeJwt(claims: JsonObject): String =
    listOf("""{"alg":"none","typ":"JWT"}""", claims.toString())
        .joinToString(".", postfix = ".") { Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) }

/** The payload of a JWT such as a Google or Apple ID token, or null when it is not one. */
private fun decodeJwt(token: String): JsonObject? = runCatching {
    Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(token.split('.')[1]))).jsonObject
}.getOrNull()

private fun JsonObject.string(key: String) = (get(key) as? JsonPrimitive)?.contentOrNull

private val instance = FirebaseAuth()

val Firebase.auth: FirebaseAuth get() = instance
