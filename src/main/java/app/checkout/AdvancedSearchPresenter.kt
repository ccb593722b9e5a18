package app.checkout

import com.lorvilia.mobikul.activities.AdvancedSearchActivity
import org.json.JSONObject

/** The advanced-search form's search button: the chosen values, by field, go to the catalog as its search. */
class AdvancedSearchPresenter(val activity: AdvancedSearchActivity) {
    var params = JSONObject()
}
