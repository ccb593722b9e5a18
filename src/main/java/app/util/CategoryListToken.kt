package app.util

import com.google.gson.reflect.TypeToken
import com.lorvilia.mobikul.models.homepage.Category

class CategoryListToken : TypeToken<ArrayList<Category>>()
