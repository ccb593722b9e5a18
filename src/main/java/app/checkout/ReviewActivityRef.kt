package app.checkout

import com.lorvilia.mobikul.activities.ReviewDetailsActivity

class ReviewActivityRef(val activity: ReviewDetailsActivity)
