package app.checkout

import androidx.fragment.app.Fragment

class FragmentWrapper(val fragment: Fragment?)
