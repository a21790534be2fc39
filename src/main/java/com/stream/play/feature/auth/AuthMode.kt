/*
 * Enumerates the three modes: signing in, signing up, resetting a password.
 */
package com.stream.play.feature.auth

public enum class AuthMode { SignIn, SignUp, ForgotPassword }
