/*
 * Fills the preferences list of a ContentFragment. Each row, inflated from
 * item_nav_drawer_preferences, binds the PreferencesRvModel at its position and a
 * PreferencesClickHandler that wraps the fragment, so row clicks can reach the fragment. The item
 * count follows the preferences list.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.PreferencesClickHandler
import app.checkout.payment.ContentFragment
import app.databinding.PreferencesBinding
import com.indiahandmade.R
import com.lorvilia.mobikul.models.user.PreferencesRvModel

class PreferencesAdapter(private val fragment: ContentFragment, private val preferences: ArrayList<PreferencesRvModel>) : RecyclerView.Adapter<PreferencesAdapter.PreferencesViewHolder>() {

    override fun getItemCount(): Int {
        return preferences.size
    }

    override fun onBindViewHolder(holder: PreferencesViewHolder, position: Int) {
        holder.apply {
            binding?.setPreferences(preferences[position])
            binding?.setHandler(PreferencesClickHandler(fragment))
            binding?.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreferencesViewHolder {
        // Takes its context from the fragment, which is null while the fragment is detached, so
        // rows can only be created while it is attached to a host.
        return PreferencesAdapter.PreferencesViewHolder(LayoutInflater.from(fragment.context).inflate(R.layout.item_nav_drawer_preferences, parent, false))
    }

    class PreferencesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: PreferencesBinding? = DataBindingUtil.bind(view)
    }
}
