package app.shop.core.viewmodels

/** The dashboard's recent orders: present once the tab is set up, when its "view all" opens the orders. */
class OrderListViewModel
