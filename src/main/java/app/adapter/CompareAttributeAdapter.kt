/*
 * Shows product-comparison attribute values as text rows. Each string has its inline style blocks
 * removed before it is bound.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CompareAttributeBinding
import com.indiahandmade.R

class CompareAttributeAdapter(private val mContext: Context, private val mListData: ArrayList<String>) : RecyclerView.Adapter<CompareAttributeAdapter.CompareAttributeHolder>() {
    override fun getItemCount(): Int {
        return mListData.size
    }

    override fun onBindViewHolder(holder: CompareAttributeHolder, position: Int) {
        val attValue = mListData[position]
        holder.binding?.setText(removeStyle(attValue))
        holder.binding?.executePendingBindings()
    }

    // Strips inline <style> blocks from the attribute value
    private fun removeStyle(data: String): String {
        var data: String = data
        // The lazy +? ends each match at the first closing tag, so
        // "<style>a</style>x<style>b</style>" becomes "x" rather than losing the text between the
        // blocks. [\s\S] lets a match span newlines. The match is case-sensitive, so uppercase
        // STYLE tags stay in the text.
        data = data.replace(Regex("<style([\\s\\S]+?)</style>"), "")
        return data
    }

    override fun onCreateViewHolder(p0: ViewGroup, viewType: Int): CompareAttributeHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_compare_products_attribute_value, p0, false)
        return CompareAttributeHolder(view)
    }

    class CompareAttributeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: CompareAttributeBinding?

        init {
            binding = DataBindingUtil.bind(itemView)
        }
    }
}
