package com.lorvilia.mobikul.models

import com.lorvilia.mobikul.models.homepage.BannerImage
import com.lorvilia.mobikul.models.homepage.Category
import com.lorvilia.mobikul.models.product.ProductTileData

/**
 * A row of the all-categories list: 10 a category's banners, 11 its products, 12 its title, 13 one of its
 * sub-categories, 15 a divider. parentCategoryId names the category the row belongs to.
 */
class CategoriesData(
        var viewType: Int,
        var parentCategoryId: String? = null,
        var category: Category? = null,
        var title: String? = null,
        var bannerImage: List<BannerImage>? = null,
        var productList: List<ProductTileData>? = null
)
