/*
 * Loads the seller's products that can be added to one link list of the product being edited, and
 * shows them for checking. The list type comes from the arguments. The product id and the products
 * already linked in that list come from the hosting SellerAddProductActivity. The loading flag
 * stays set while the request runs. When the view is destroyed, the form is asked to reload that
 * list, so leaving this screen refreshes it.
 */
package app.seller.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.adapters.ProductCollectionAdapter
import app.databinding2.AddProductFieldBinding
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.seller.handlers.ProductCollectionHandler
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.indiahandmade.R
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity
import com.lorvilia.mobikulmp.models.seller.AddProductFieldProductCollectionData
import com.lorvilia.mobikulmp.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The seller's other products to check as the product's related, up-sell or cross-sell products (argument "type");
 * done (ProductCollectionFieldBinding) puts the checked ones on the product form, which then shows them.
 */
class SellerSelectProductsFragment : Fragment() {
    lateinit var binding: AddProductFieldBinding
    lateinit var collectionData: AddProductFieldProductCollectionData
    /**
     * Set from the arguments in onCreateView and read again in onDestroyView.
     */
    var collectionType = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_select_products, container, false)
        // Without a "type" argument, the related products list is used.
        collectionType = requireArguments().getString("type", "related")
        binding.setPresenter(ProductCollectionHandler(this))
        binding.setIsLoading(true)
        val activity = requireActivity() as SellerAddProductActivity
        // Products already linked go as one comma-joined string; for example, links 12 and 15
        // become "12,15".
        ApiClient.getClient().create(MpApiDetails::class.java).getSellerProductCollection(LocaleUtils.getStoreId(activity), LocaleUtils.getCustomerToken(activity),
                activity.productId, collectionType, activity.linkedProducts(collectionType).joinToString(","), 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<AddProductFieldProductCollectionData>(activity, true) {
                    override fun onNext(t: AddProductFieldProductCollectionData) {
                        super.onNext(t)
                        binding.setIsLoading(false)
                        // collectionData is set only here, so it stays uninitialised until a
                        // response arrives.
                        collectionData = t
                        binding.setCollectionData(t)
                        // A response without products gets an empty list.
                        binding.productList.adapter = ProductCollectionAdapter(activity, t.productCollectionData ?: ArrayList())
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Loading stops on failure too, and the error shows as a toast.
                        binding.setIsLoading(false)
                        Toast.makeText(activity, ErrorMessages.getErrorMessage(activity, e), Toast.LENGTH_LONG).show()
                    }
                })
        return binding.root
    }

    /** Back on the form, which shows the products now linked. */
    override fun onDestroyView() {
        (activity as? SellerAddProductActivity)?.loadProductCollection(collectionType)
        // The form's reload is requested before the base class tears the view down.
        super.onDestroyView()
    }
}
