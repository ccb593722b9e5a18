package app.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.RatingFormAdapter
import app.checkout.payment.BaseBottomSheetFragment
import app.databinding.ProductCreateReviewBinding
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.ProductDetailsActivity
import com.lorvilia.mobikul.models.product.CreateReviewData
import com.lorvilia.mobikul.models.product.ProductDetailsPageModel

/** The create-review sheet of the product page's product: a rating bar for each of the store's ratings, nickname, summary and comment. */
open class ProductCreateReviewBottomSheetFragment : BaseBottomSheetFragment() {
    lateinit var mContentViewBinding: ProductCreateReviewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_create_review_bottom_sheet, container, false)
        mContentViewBinding.setLoading(false)
        mContentViewBinding.setHandler(CreateReviewHolder(this))
        mContentViewBinding.ratingDataRv.layoutManager = LinearLayoutManager(requireContext())
        loadProduct()
        return mContentViewBinding.root
    }

    /** The product page's product. */
    open fun loadProduct() {
        val product = (requireActivity() as ProductDetailsActivity).mContentViewBinding.data!!
        showProduct(product, product.thumbNail)
    }

    /** The product reviewed, with the image shown, and the store's ratings given with its page data. */
    fun showProduct(product: ProductDetailsPageModel, image: String?) {
        mContentViewBinding.setProductId(product.id)
        mContentViewBinding.setReviewData(CreateReviewData(product.name, image))
        mContentViewBinding.ratingDataRv.adapter = RatingFormAdapter(requireContext(), product.ratingFormData)
    }

    fun closeReviewForm() = dismiss()
}
