package app.checkout

/**
 * Declares no members or constructor parameters, so instances hold no state.
 */
class SearchListener
