package app.checkout

import android.content.Context

/** What a category row opens from: its bindings start the next screen from this context. */
class CategoryViewModel(@JvmField val context: Context)
