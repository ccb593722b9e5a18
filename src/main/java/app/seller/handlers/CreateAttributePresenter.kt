package app.seller.handlers

import com.lorvilia.mobikulmp.activities.CreateAttributeActivity

/**
 * Presenter class for [CreateAttributeActivity] activity
 */
class CreateAttributePresenter(@JvmField val activity: CreateAttributeActivity)
