/*
 * Declares an empty class with no members or behavior.
 */
package app.checkout

class PlaceholderHolder
