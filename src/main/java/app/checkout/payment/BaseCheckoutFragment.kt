package app.checkout.payment

import androidx.fragment.app.Fragment

/** The base of the checkout's steps. */
open class BaseCheckoutFragment : Fragment()
