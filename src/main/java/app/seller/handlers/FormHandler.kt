package app.seller.handlers

import com.lorvilia.mobikulmp.activities.AskQuestionsToAdminActivity

/** The handler of the ask-the-admin form (its submit is in AskQuestionsToAdminBinding). */
class FormHandler(@JvmField val activity: AskQuestionsToAdminActivity)
