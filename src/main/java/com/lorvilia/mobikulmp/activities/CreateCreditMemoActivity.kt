/*
 * Fetches the credit memo form of one order and shows it, with its items listed by
 * CreditMemoItemAdapter. onCreate must put the "incrementId" extra into the binding before callApi
 * runs, because the view model reads the id back from the binding instead of keeping its own copy.
 * Every change of viewModel.isLoading is mirrored into the binding, which drives the progress
 * view. A successful answer is bound as the creditMemo. A refused answer or a failed call opens a
 * retry dialog, whose refresh listener can ask for the form again.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.CreditMemoItemAdapter
import app.databinding2.CreditMemoFormBinding
import app.listeners2.CreditMemoExitListener
import app.listeners2.CreditMemoFinishListener
import app.listeners2.CreditMemoRefreshListener
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.seller.handlers.CreditMemoFormHandler
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.models.seller.CreditMemoFormResponseData
import com.lorvilia.mobikulmp.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The credit memo (refund) of a seller's order ("incrementId"): the items with the quantities to refund, the shipping
 * and adjustments; a credit memo made answers RESULT_OK, and the order's screen loads the order again.
 */
class CreateCreditMemoActivity : BaseActivity() {
    lateinit var binding: CreditMemoFormBinding
    /**
     * Created with the activity, but its properties read the lateinit binding, so touching them
     * before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    val viewModel = CreditMemoFormViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_credit_memo)
        initSupportActionBar()
        supportActionBar?.title = getString(R.string.credit_memo)
        // A missing extra leaves the id null, and callApi then sends an empty string as the
        // order's id.
        binding.setIncrementId(intent.getStringExtra("incrementId"))
        binding.setFormHandler(CreditMemoFormHandler(this))
        binding.itemsRv.layoutManager = LinearLayoutManager(this)
        callApi()
    }

    fun callApi() {
        viewModel.isLoading = true
        ApiClient.getClient().create(MpApiDetails::class.java).getCreditMemoFormData(LocaleUtils.getStoreId(this), LocaleUtils.getCustomerToken(this), viewModel.incrementId ?: "")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<CreditMemoFormResponseData>(this, false) {
                    override fun onNext(t: CreditMemoFormResponseData) {
                        super.onNext(t)
                        viewModel.isLoading = false
                        // A refused answer offers the exit listener as the second choice, while a
                        // failed call (onError) offers the finish listener; both keep the refresh
                        // listener.
                        if (t.success) {
                            binding.setCreditMemo(t)
                            // Each successful load builds a new adapter, so a retried form shows
                            // only the latest item list.
                            binding.itemsRv.adapter = CreditMemoItemAdapter(this@CreateCreditMemoActivity, t.itemList)
                        } else {
                            showRetryDialog(t.message, CreditMemoRefreshListener(this@CreateCreditMemoActivity), CreditMemoExitListener(this@CreateCreditMemoActivity))
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        viewModel.isLoading = false
                        showRetryDialog(ErrorMessages.getErrorMessage(this@CreateCreditMemoActivity, e),
                                CreditMemoRefreshListener(this@CreateCreditMemoActivity), CreditMemoFinishListener(this@CreateCreditMemoActivity))
                    }
                })
    }

    /** The form shown, its order, and whether a call is on its way (the progress shows meanwhile). */
    inner class CreditMemoFormViewModel {
        var isLoading = false
            set(value) {
                // The field and the binding are written together, so reading isLoading always
                // gives the state the screen was last told to show.
                field = value
                binding.setLoading(value)
            }
        /**
         * Null until a successful answer has been bound.
         */
        val formResponseData: CreditMemoFormResponseData?
            get() = binding.creditMemo
        val incrementId: String?
            get() = binding.incrementId
    }
}
