package app.checkout.payment

import androidx.fragment.app.Fragment

/** The checkout's list of the customer's addresses to choose from (not in the build yet: its list is issue 9's next job). */
class AddressListFragment : Fragment()
