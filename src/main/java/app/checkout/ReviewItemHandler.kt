package app.checkout

import android.content.Context

/**
 * Holds only a Context; no behaviour is declared for it.
 */
class ReviewItemHandler(val context: Context)
