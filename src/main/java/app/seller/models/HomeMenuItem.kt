package app.seller.models

/** An entry of the seller's menu in the drawer: its title, icon and the action code NavigationTask opens. */
class HomeMenuItem(@JvmField val title: String, @JvmField val icon: Int, @JvmField val id: Int)
