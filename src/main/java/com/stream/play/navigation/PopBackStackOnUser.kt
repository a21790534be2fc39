/*
 * Pops one entry off the navigation back stack when userState holds a user, and does nothing while
 * it is null.
 */
package com.stream.play.navigation

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.stream.play.model.User

fun popBackStackOnUser(navController: NavHostController, userState: State<User?>) {
    if (userState.value != null) navController.popBackStack()
}
