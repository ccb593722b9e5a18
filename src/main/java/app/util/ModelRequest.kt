/*
 * An ApiSubscriber for BaseModel responses, constructed with its flag set to false.
 */
package app.util

import android.content.Context
import app.logging.ApiSubscriber
import com.lorvilia.mobikul.models.BaseModel

class ModelRequest(context: Context) : ApiSubscriber<BaseModel>(context, false)
