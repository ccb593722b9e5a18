/*
 * Backs the list of sample files on the add-product screen, one SampleDatum per row. Each bind
 * passes the row its position, its sample and a SampleActionPresenter on the activity. It then
 * fills the type spinner from the file_type_sample array. samples is public and is the same list
 * that was given to the constructor.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SampleFormBinding
import app.seller.handlers.SampleActionPresenter
import com.indiahandmade.R
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity
import com.lorvilia.mobikulmp.models.seller.SampleDatum
import java.util.ArrayList

class SellerProductSamplesAdapter(mContext : SellerAddProductActivity, itemList: ArrayList<SampleDatum>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val activity = mContext
    val samples = itemList

    override fun getItemCount(): Int = samples.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as ProductSampleViewHolder)) {
            val sample = samples[position]
            // binding!! throws if the row was not bound. The following lines then use binding as
            // non-null.
            binding!!.setPosition(position)
            binding.setSample(sample)
            binding.setHandler(SampleActionPresenter(activity))

            val text = activity.resources.getStringArray(R.array.file_type_sample)
            val adapter = ArrayAdapter(activity, R.layout.custom_spinner_item, text)
            binding.typeSpinner.adapter = adapter
            // sampleTypeSelected is a position in file_type_sample. The spinner adapter is rebuilt
            // on each bind, so a recycled row shows its current sample's choice.
            binding.typeSpinner.setSelection(sample.sampleTypeSelected)

            binding.executePendingBindings()

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_seller_product_sample, parent, false)
        return ProductSampleViewHolder(view)
    }


    class ProductSampleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: SampleFormBinding? = DataBindingUtil.bind(itemView)
    }
}
