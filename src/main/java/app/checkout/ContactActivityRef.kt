/*
 * Wraps the contact screen so ContactObserver can reach it.
 */
package app.checkout

import com.lorvilia.mobikul.activities.ContactUsActivity

class ContactActivityRef(@JvmField var activity: ContactUsActivity)
