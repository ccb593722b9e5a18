/*
 * Shows one store CMS page. refresh shows the progress bar and fetches the page for the current
 * store and the cmsPageId extra. On success it puts the returned title in the toolbar and renders
 * the content as HTML text. The progress bar is hidden when either an answer or an error arrives.
 * A refused answer and a failed call each open the shared retry dialog, each with its own pair of
 * listeners.
 */
package com.lorvilia.mobikul.activities

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.listeners.CmsPageCloseListener
import app.listeners.CmsPageFinishListener
import app.listeners.CmsPageRefreshListener
import app.listeners.CmsPageReloadListener
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.BindingAdapters
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.models.extra.CmsPageDataResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** A CMS page of the store (extras cmsPageId, cmsPageTitle), as the drawer's CMS entries open it: its content from the store. */
class CmsPageActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cms_page)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // The extra's title shows while loading; a successful answer replaces it with the store's
        // title.
        supportActionBar?.title = intent.getStringExtra("cmsPageTitle")
        initSupportActionBar()
        refresh()
    }

    fun refresh() {
        // The layout must have a progress_bar view, or the not-null assertion throws here and
        // again in both callbacks.
        findViewById<ProgressBar>(R.id.progress_bar)!!.visibility = View.VISIBLE
        ApiClient.getClient().create(ApiDetails::class.java)
                .getCmsPageData(LocaleUtils.getStoreId(this), intent.getStringExtra("cmsPageId") ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<CmsPageDataResponseModel>(this, false) {
                    override fun onNext(t: CmsPageDataResponseModel) {
                        super.onNext(t)
                        findViewById<ProgressBar>(R.id.progress_bar)!!.visibility = View.GONE
                        if (t.success) {
                            supportActionBar?.title = t.title
                            // The content is rendered through BindingAdapters.setHtmlText into
                            // content_text, not set as plain text.
                            BindingAdapters.setHtmlText(findViewById<TextView>(R.id.content_text)!!, t.content)
                        } else {
                            // A refused answer and a failed call use different listener pairs,
                            // though both go through showRetryDialog.
                            showRetryDialog(t.message, CmsPageReloadListener(this@CmsPageActivity), CmsPageCloseListener(this@CmsPageActivity))
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        findViewById<ProgressBar>(R.id.progress_bar)!!.visibility = View.GONE
                        showRetryDialog(ErrorMessages.getErrorMessage(this@CmsPageActivity, e), CmsPageRefreshListener(this@CmsPageActivity), CmsPageFinishListener(this@CmsPageActivity))
                    }
                })
    }
}
