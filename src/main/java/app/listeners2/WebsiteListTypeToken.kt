package app.listeners2

import com.lorvilia.mobikul.models.homepage.WebsiteData
import java.util.ArrayList

class WebsiteListTypeToken : c.g.a.b.r.b_2<ArrayList<WebsiteData?>?>()
