// Stand-in for Google Play services' credential provider (androidx.credentials:credentials-play-services-auth
// with Google Play services), which is not served. Credential Manager finds it through the app manifest's
// CREDENTIAL_PROVIDER_KEY meta-data. It answers a Google ID token request from the device's Google accounts:
// the first one gets an unsigned ID token naming its address; with none there is no credential.
package androidx.credentials.playservices

import android.accounts.AccountManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.CancellationSignal
import android.os.IBinder
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.Base64
import java.util.UUID
import java.util.concurrent.Executor
import org.json.JSONObject

/** The manifest service that carries the provider's meta-data; it is never bound. */
class CredentialProviderMetadataHolder : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}

class CredentialProviderPlayServicesImpl(context: Context) : CredentialProvider {
    /**
     * Always true here, while the library's provider reports availability only where Google Play
     * services is present.
     */
    override fun isAvailableOnDevice() = true

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        val wantsIdToken = request.credentialOptions.any { it.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL }
        val account = AccountManager.get(context).getAccountsByType("com.google").firstOrNull()
        executor.execute {
            if (!wantsIdToken || account == null) {
                callback.onError(NoCredentialException("No Google account on this device."))
            } else {
                val credential = GoogleIdTokenCredential.Builder().setId(account.name).setIdToken(idToken(account.name)).build()
                callback.onResult(GetCredentialResponse(credential))
            }
        }
    }

    /** An unsigned JWT (header.payload.) whose subject is derived from [email]. */
    private fun idToken(email: String): String {
        // Real Google ID tokens are signed by Google, but this one has alg none and an empty
        // signature. Its sub is a name-based UUID of the address, so one address always gets one
        // subject.
        val claims = JSONObject().put("sub", UUID.nameUUIDFromBytes(email.toByteArray()).toString()).put("email", email)
        return listOf("""{"alg":"none","typ":"JWT"}""", claims.toString())
            .joinToString(".", postfix = ".") { Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) }
    }

    /**
     * This throws instead of answering through the callback, while the real provider creates
     * password and passkey credentials.
     */
    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ): Unit = throw UnsupportedOperationException("OnePlay only gets credentials")

    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ): Unit = throw UnsupportedOperationException("OnePlay only gets credentials")
}
