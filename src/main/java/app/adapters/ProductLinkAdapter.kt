/*
 * Drives the editable list of download links on the add-product screen, one LinkDatum per row.
 * Each bind gives the row its position, its link and a LinkFormModel tied to the activity. It then
 * fills three spinners from string-array resources and selects the indices stored on the link.
 * links is public and is the same list that was passed to the constructor.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.LinkFormBinding
import app.seller.handlers.LinkFormModel
import com.indiahandmade.R
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity
import com.lorvilia.mobikulmp.models.seller.LinkDatum
import java.util.ArrayList

class ProductLinkAdapter(mContext : SellerAddProductActivity, itemList: ArrayList<LinkDatum>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val activity = mContext
    val links = itemList

    override fun getItemCount(): Int = links.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as ProductLinkViewHolder)) {
            val link = links[position]
            // binding!! throws if the row has no binding. After that call, the compiler treats
            // binding as non-null for the lines below.
            binding!!.setPosition(position)
            binding.setLinkDatum(link)
            binding.setFormModel(LinkFormModel(activity))

            // Spinner adapters are rebuilt on every bind. setSelection takes the index saved on
            // the link, so fileTypeSelected counts positions in file_type and sampleTypeSelected
            // counts positions in file_type_sample.
            val typeItems = activity.resources.getStringArray(R.array.file_type)
            val typeAdapter = ArrayAdapter(activity, R.layout.custom_spinner_item, typeItems)
            binding.typeSpinner.adapter = typeAdapter
            binding.typeSpinner.setSelection(link.fileTypeSelected)

            val sampleItems = activity.resources.getStringArray(R.array.file_type_sample)
            val sampleAdapter = ArrayAdapter(activity, R.layout.custom_spinner_item, sampleItems)
            binding.sortSpinner.adapter = sampleAdapter
            binding.sortSpinner.setSelection(link.sampleTypeSelected)

            val items = activity.resources.getStringArray(R.array.shareable_label)
            val adapter = ArrayAdapter(activity, R.layout.custom_spinner_item, items)
            binding.targetSpinner.adapter = adapter
            // shareable is used directly as a position in shareable_label.
            binding.targetSpinner.setSelection(link.shareable)

            binding.executePendingBindings()


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_seller_product_link, parent, false)
        return ProductLinkViewHolder(view)
    }


    class ProductLinkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: LinkFormBinding? = DataBindingUtil.bind(itemView)
    }
}
