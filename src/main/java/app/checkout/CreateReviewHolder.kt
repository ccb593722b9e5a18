package app.checkout

/** The handler of the create-review sheet's binding: its close and submit buttons reach the sheet through it. */
class CreateReviewHolder(val mFragmentContext: ProductCreateReviewBottomSheetFragment)
