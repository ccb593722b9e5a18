/*
 * Shows a list of stores that can nest. A store whose stores list is not empty gets a child
 * StoreAdapter of the same type on its storeList, and its row can expand or collapse with a slide
 * animation. expandedPosition picks which row toggles on its next bind, and each row's open state
 * is kept in its store's isExpanded flag. Rows with sub-stores get a HolderClickListener, while
 * leaf rows get a StoreClickListener that also receives the store.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.payment.StoresFragment
import app.databinding.StoreListBinding
import com.indiahandmade.R
import com.lorvilia.mobikul.models.homepage.StoreData

class StoreAdapter(val fragment: StoresFragment, private val stores: ArrayList<StoreData>) : RecyclerView.Adapter<StoreAdapter.StoreViewHolder>() {
    /**
     * -1 matches no position, so no row toggles until this is set to a row index.
     */
    @JvmField var expandedPosition = -1

    override fun getItemCount(): Int {
        return stores.size
    }

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        val store = stores[position]
        holder.apply {
            binding?.setStore(store)
            // A null stores list counts as zero, like an empty one, and sends the row to the leaf
            // branch.
            if ((store.stores?.size ?: 0) > 0) {
                // A new nested adapter is built on each bind with the same fragment, so nesting
                // goes as deep as the data does.
                binding?.storeList?.adapter = store.stores?.let { StoreAdapter(fragment, it) }
                // Disabling nested scrolling on the inner list keeps its scrolling from being
                // dispatched to the outer list as nested scrolling.
                binding?.storeList?.isNestedScrollingEnabled = false
                // Toggle the tapped store's sub-list and animate it open or closed
                if (expandedPosition == position) {
                    // The flip happens on every bind of this position: with expandedPosition 2 and
                    // store 2 collapsed, a bind opens it and sets the icon to 90°, and a later
                    // rebind of row 2 with expandedPosition unchanged closes it again.
                    if (store.isExpanded) {
                        val slideUp: Animation = AnimationUtils.loadAnimation(fragment.context, R.anim.slide_up)
                        store.isExpanded = false
                        binding?.storeIcon?.rotation = 0f
                        binding?.storeList?.startAnimation(slideUp)
                    } else {
                        val slide: Animation = AnimationUtils.loadAnimation(fragment.context, R.anim.slide_down)
                        store.isExpanded = true
                        binding?.storeIcon?.rotation = 90f
                        binding?.storeList?.startAnimation(slide)
                    }
                }

                // The listener receives the adapter and this holder rather than a fixed position.
                binding?.storeContainer?.setOnClickListener(
                        HolderClickListener(this@StoreAdapter, holder)
                )
            } else {
                binding?.storeContainer?.setOnClickListener(
                        StoreClickListener(this@StoreAdapter, store, holder)
                )
            }

            binding?.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
        return StoreViewHolder(LayoutInflater.from(fragment.context).inflate(R.layout.item_nav_drawer_stores, parent, false))
    }

    class StoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: StoreListBinding? = DataBindingUtil.bind(view)
    }
}
