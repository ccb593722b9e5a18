package app.checkout

import com.lorvilia.mobikul.activities.ContactUsActivity

class ContactActivityRef(var activity: ContactUsActivity)
