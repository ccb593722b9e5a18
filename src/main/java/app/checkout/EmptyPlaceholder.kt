/*
 * Declares a class with no properties, methods or state.
 */
package app.checkout

class EmptyPlaceholder
