/*
 * Carries the full ArrayList<Category> generic type for Jackson deserialisation.
 */
package app.util

import com.fasterxml.jackson.core.type.TypeReference
import com.lorvilia.mobikul.models.homepage.Category

class CategoryListToken : TypeReference<ArrayList<Category>>()
