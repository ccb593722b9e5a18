/*
 * Binds a seller products carousel header. On a full rebind it styles the title and the view-all
 * button and wires the button to open this seller's catalog. The model is only stored; onClick
 * reads it at click time to build the intent from the fragment's arguments.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.click.BindingClickListener
import app.seller.handlers.ListPageModel
import app.util.BindingAdapters
import com.indiahandmade.R
import com.lorvilia.mobikulmp.helpers.MarketplaceApplication

class SellerProductsCarouselBinding : RecyclerListBinding, BindingClickListener.ClickHandler2 {

  /**
   * 0x1 marks a model change and 0x2 a full rebind. The initial -1 is replaced by invalidateAll in
   * the constructor.
   */
  var mDirtyFlags:Long = -1

  val viewAllButton:Button

  val clickListener:View.OnClickListener

  companion object {
    @JvmField
    val sViewsWithIds:SparseIntArray = SparseIntArray().apply {
      put(R.id.carousel_heading, 3)
      put(R.id.products_carousel_rv, 4)
    }
  }


  /**
   * Five slots: 3 and 4 are found by id through sViewsWithIds, and the others through binding
   * tags.
   */
  constructor(component:DataBindingComponent?, view:View) : this(
    component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds))

  private constructor(component:DataBindingComponent?, view:View, os:Array<Any?>) : super(component,
    view, 0, os[3] as LinearLayoutCompat, os[1] as AppCompatTextView, os[4] as RecyclerView, os[0] as NestedScrollView) {

    this.titleText.setTag(null)
    viewAllButton = os[2] as Button
    viewAllButton.setTag(null)
    this.scrollView.setTag(null)
    view.apply{
      setTag(R.id.dataBinding, this@SellerProductsCarouselBinding)
    }
    clickListener = BindingClickListener(this,1)
    invalidateAll()
  }

  /**
   * Sets 0x1, which executeBindings never checks, so a new model changes no view.
   */
  override fun setModel(listPageModel:ListPageModel?) {
    model = listPageModel
    synchronized(this){
      mDirtyFlags = mDirtyFlags or 1
    }
    notifyPropertyChanged(36)
    requestRebind()
  }

  /**
   * requireArguments throws when the fragment has no arguments. A missing sellerId is read as 0
   * and a missing sellerTitle as null.
   */
  override fun onClick(i:Int, view:View?) {
    model?.also{ m ->
      (m.fragment.requireContext().applicationContext as MarketplaceApplication).getCatalogIntent(m.fragment.requireContext()).also{ intent ->
        intent.apply {
          putExtra("sellerId", m.fragment.requireArguments().getInt("sellerId"))
          putExtra("catalogTitle", m.fragment.requireArguments().getString("sellerTitle"))
        }
        m.fragment.startActivity(intent)

      }

    }

  }


  override fun executeBindings() {
    var dirtyFlags:Long
    synchronized(this){
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    // 0x2 is only set by invalidateAll, so this runs on a full rebind
    if ((dirtyFlags and 0x2L) != 0L) {
      BindingAdapters.ViewUtils.applyStyle(this.titleText, 0)


      BindingAdapters.ViewUtils.applyStyle(this.viewAllButton, 0)
      this.viewAllButton.setOnClickListener(clickListener)

    }
  }
  override fun hasPendingBindings():Boolean{
    synchronized(this){
      return mDirtyFlags != 0L
    }
  }

  override fun invalidateAll() {
    synchronized(this){
      mDirtyFlags = 2
    }
    requestRebind()
  }

  /**
   * No observables are registered, since super receives 0, so there is never a field change to
   * handle.
   */
  override fun onFieldChange(i:Int, obj:Any?, i1:Int):Boolean{
    return false
  }

    /**
     * 36 is the only variable this layout accepts. Any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            36 -> setModel(variable as ListPageModel?)
            else -> return false
        }
        return true
    }

}
