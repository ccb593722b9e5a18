package app.checkout

/** The drawer's CMS page entries (see CmsItemBinding). */
class CmsItemHandler
