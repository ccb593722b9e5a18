package app.checkout

import app.checkout.payment.FragmentBase

class FragmentRef(val fragment: FragmentBase)
