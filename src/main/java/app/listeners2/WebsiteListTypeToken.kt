/*
 * Jackson type reference for reading JSON into a list of WebsiteData.
 */
package app.listeners2

import com.fasterxml.jackson.core.type.TypeReference
import com.lorvilia.mobikul.models.homepage.WebsiteData
import java.util.ArrayList

class WebsiteListTypeToken : TypeReference<ArrayList<WebsiteData?>?>()
