/*
 * Holds a possibly null fragment as a public Java-visible field.
 */
package app.checkout

import androidx.fragment.app.Fragment

class FragmentWrapper(@JvmField val fragment: Fragment?)
