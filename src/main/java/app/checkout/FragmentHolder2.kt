package app.checkout

import app.checkout.payment.CurrencyBottomSheetFragment

class FragmentHolder2(var mFragmentContext: CurrencyBottomSheetFragment)
