package app.seller.models

import androidx.databinding.BaseObservable

/**
 * The contact-seller form as the customer fills it. ContactUsFormBinding keeps its fields under these names: the
 * name in firstName, the e-mail address in lastName, the subject in email and the query in phone.
 */
class ContactFormModel : BaseObservable() {
    @JvmField
    var firstName: String = ""

    @JvmField
    var lastName: String = ""

    @JvmField
    var email: String = ""

    @JvmField
    var phone: String = ""
}
