// Stand-in for the User Messaging Platform, which no package registry serves.
package com.google.android.ump;

/**
 * Carries no error code or message, unlike the library's FormError.
 */
public class FormError {
}
