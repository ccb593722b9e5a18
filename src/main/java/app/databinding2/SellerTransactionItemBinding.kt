/*
 * Binds one seller transaction row. A SellerTransactionList fills the comment, id, date and amount
 * texts, while the handler is used only when a click happens. Setters OR a bit into dirtyFlags (1
 * for the handler, 2 for the transaction) and request a rebind. invalidateAll sets bit 4, which
 * reruns every block, including the click listeners and the arrow drawable. Clicking the row opens
 * SellerTransactionDetailsActivity for that transaction, and clicking the details text toggles the
 * comment view found in its parent.
 */
package app.databinding2

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter

import com.google.android.material.card.MaterialCardView
import com.lorvilia.mobikulmp.activities.SellerTransactionDetailsActivity
import com.lorvilia.mobikulmp.models.seller.SellerTransactionList

import app.ui.click.BindingClickListener
import app.seller.handlers.TransactionItemHandler
import app.util.LocaleUtils
import app.util.BindingAdapters
import com.indiahandmade.R

/**
 * [TransactionItemBaseBinding] is an abstraction to which we bind our provided targeted layout.
 */
public open class SellerTransactionItemBinding private constructor(
  component: DataBindingComponent?,
  view: View,
  bindings: Array<out Any?>
) : TransactionItemBaseBinding(component, view, 0, bindings[6] as AppCompatTextView, bindings[0] as MaterialCardView), BindingClickListener.ClickHandler2 {

  /**
   * Delegates with an 8-slot view array and no id-to-slot table.
   */
  public constructor(component: DataBindingComponent?, view: View) : this(component, view, mapBindings(component, view, 8, null, null))

  /**
   * Bits of the bindings that still have to be applied; -1 until the first rebind.
   */
  var dirtyFlags: Long = -1L

  val transactionItemRoot: RelativeLayout

  val transactionIdText: AppCompatTextView

  val dateText: AppCompatTextView

  val amountText: AppCompatTextView

  val detailsButton: AppCompatTextView

  val arrowIcon: AppCompatImageView

  /**
   * Source 2, attached to the details text, toggles the comment view.
   */
  val commentToggleListener: View.OnClickListener

  /**
   * Source 1, attached to the row root, opens the details screen.
   */
  val detailsClickListener: View.OnClickListener

  /**
   * Clears the tags, stores the binding on the root and creates both listeners before
   * invalidateAll schedules the first full rebind.
   */
  init {
    transactionItem.tag = null
    baseSellerTransactionItem.tag = null
    transactionItemRoot = bindings[1] as RelativeLayout
    transactionItemRoot.tag = null
    transactionIdText = bindings[2] as AppCompatTextView
    transactionIdText.tag = null
    dateText = bindings[3] as AppCompatTextView
    dateText.tag = null
    amountText = bindings[4] as AppCompatTextView
    amountText.tag = null
    detailsButton = bindings[5] as AppCompatTextView
    detailsButton.tag = null
    arrowIcon = bindings[7] as AppCompatImageView
    arrowIcon.tag = null
    view.setTag(R.id.dataBinding, this)
    commentToggleListener = BindingClickListener(this, 2)
    detailsClickListener = BindingClickListener(this, 1)
    invalidateAll()
  }

  override fun setTransaction(list: SellerTransactionList?): Unit {
    this.transaction = list
    synchronized(this) {
      dirtyFlags = dirtyFlags or 2L
    }

    notifyPropertyChanged(16)
    requestRebind()
  }

  /**
   * No mask in executeBindings contains bit 1, so a new handler changes no view; onClick reads it
   * when tapped.
   */
  override fun setHandler(e: TransactionItemHandler?): Unit {
    this.handler = e
    synchronized(this) {
      dirtyFlags = dirtyFlags or 1L
    }

    notifyPropertyChanged(36)
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true
      }

    }

    return false
  }

  /**
   * Bit 4 is in both the 6 and the 4 mask, so every block reruns.
   */
  override fun invalidateAll(): Unit {
    synchronized(this) {
      dirtyFlags = 4L
    }

    requestRebind()
  }

  public override fun executeBindings(): Unit {
    var amount: String?
    var comment: String?
    var dirtyFlagsLocal: Long
    var date: String?
    var transactionIdNA: String?
    synchronized(this) {
      // Copies and clears the flags under the lock, so a setter called during this pass schedules
      // another pass.
      dirtyFlagsLocal = this.dirtyFlags
      this.dirtyFlags = 0L
    }

    val transactionGetAmount = transaction
    val dirtyFlagsLocal2 = dirtyFlagsLocal and 4L
    if (dirtyFlagsLocal2 != 0L) {
      dirtyFlagsLocal = if (LocaleUtils.getLanguage(root.context) == "ar") {
        dirtyFlagsLocal or 16L
      } else {
        dirtyFlagsLocal or 8L
      }

    }

    // Mask 6 is the transaction bit 2 or the full-rebind bit 4; a null transaction clears the
    // date, comment and amount texts.
    if ((dirtyFlagsLocal and 6L) != 0L) {
      transactionIdNA = null
      if (transactionGetAmount != null) {
        date = transactionGetAmount.date
        comment = transactionGetAmount.comment
        transactionIdNA = transactionGetAmount.transactionId
        amount = transactionGetAmount.amount
      } else {
        date = null
        comment = null
        amount = null
      }

      // Prefixes the id with "#"; for example, "1024" becomes "#1024".
      transactionIdNA = "#" + transactionIdNA
    } else {
      amount = null
      comment = null
      date = null
      transactionIdNA = null
    }

    if ((dirtyFlagsLocal and 6L) != 0L) {
      // The inherited transactionItem text view shows the comment.
      TextViewBindingAdapter.setText(transactionItem, comment)
      TextViewBindingAdapter.setText(transactionIdText, transactionIdNA)
      TextViewBindingAdapter.setText(dateText, date)
      TextViewBindingAdapter.setText(amountText, amount)
    }

    // Full rebind only: sets both listeners and the arrow, whose direction depends on the
    // language.
    if ((dirtyFlagsLocal and 4L) != 0L) {
      transactionItemRoot.setOnClickListener(detailsClickListener)
      detailsButton.setOnClickListener(commentToggleListener)
      // Arabic selects the left arrow; any other language selects the right arrow.
      val arrowIconDrawableCompatGetLocalContext = AppCompatResources.getDrawable(arrowIcon.context, if (LocaleUtils.getLanguage(root.context) == "ar") R.drawable.ic_left_arrow_grey else R.drawable.ic_right_arrow_grey)
      BindingAdapters.setImageDrawable(arrowIcon, arrowIconDrawableCompatGetLocalContext)
    }

  }

  /**
   * Source 1 opens the transaction details, source 2 toggles the comment line.
   */
  final override fun onClick(n: Int, v: View) {
    val transactionList: SellerTransactionList?
    val handlerLocal: TransactionItemHandler?
    when(n) {
      1 -> {
        handlerLocal = handler
        transactionList = transaction
        // Needs both a handler and a transaction. The "transactionId" extra carries the
        // transaction's id field, not the transactionId value shown in the row.
        if (handlerLocal != null && transactionList != null) {
          val showTransactionDetails = transactionList.id
          val infoIntent = Intent(handlerLocal.context, SellerTransactionDetailsActivity::class.java)
          infoIntent.putExtra("transactionId", showTransactionDetails)
          handlerLocal.context.startActivity(infoIntent)
        }

      }
      2 -> {
        handlerLocal = handler
        if (handlerLocal != null) {
          // The clicked view's parent must be a LinearLayoutCompat that contains comment_tv;
          // otherwise the cast or the !! throws.
          val commentToggleVTransaction = v.parent as LinearLayoutCompat
          val commentTv: TextView = commentToggleVTransaction.findViewById<AppCompatTextView>(R.id.comment_tv)!!
          // 0 is View.VISIBLE, so a visible comment is hidden and a hidden or invisible one is
          // shown.
          if (commentTv.visibility == 0) {
            commentTv.visibility = View.GONE
          } else {
            commentTv.visibility = View.VISIBLE
          }

        }

      }
    }

  }

  /**
   * No observable fields are registered (the local field count is 0), so no change ever marks a
   * flag here.
   */
  public override fun onFieldChange(i: Int, o1: Any?, i1: Int): Boolean = false

  /**
   * Ids 16 and 36 go to the transaction and handler setters; any other id returns false.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    when (variableId) {
      16 -> setTransaction(variable as SellerTransactionList?)
      36 -> setHandler(variable as TransactionItemHandler?)
      else -> return false
    }
    return true
  }
}
