package app.checkout

/** The dashboard's reviews tab: present once the tab is set up, when its "view all" opens the customer's reviews. */
class ReviewListHandler
