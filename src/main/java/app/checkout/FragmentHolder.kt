package app.checkout

import app.checkout.payment.FragmentScreen

class FragmentHolder(var fragment: FragmentScreen)
