package app.checkout

import androidx.fragment.app.Fragment

/**
 * The handler of the drawer's account part (AccountInfoController's and HomePageBinding4's `handler`): it keeps the
 * drawer fragment that hosts the account entries. (AccountFragment.kt holds SocialLinkHandler.)
 */
class AccountFragment(@JvmField val fragment: Fragment)
