package com.stream.play

import com.stream.play.data.profile.UserProfile
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.auth.auth
import dev.gitlive.firebase.firestore.firestore
import kotlinx.coroutines.runBlocking

/**
 * Signs a verified account in through the Firebase stand-in, the way a user who opened the
 * verification mail would be; [role] seeds users/{uid} with that role. Returns the uid.
 */
fun signInVerified(email: String = "viewer@example.com", password: String = "secret1", role: Int? = null): String =
    runBlocking {
        val auth = Firebase.auth
        val user = auth.createUserWithEmailAndPassword(email, password).user!!
        user.sendEmailVerification()
        auth.openLink(auth.outbox.last().link)
        user.reload()
        if (role != null) {
            Firebase.firestore.collection("users").document(user.uid)
                .set(UserProfile.serializer(), UserProfile(name = email.substringBefore('@'), role = role))
        }
        auth.signInWithEmailAndPassword(email, password)
        user.uid
    }
