package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.WebViewBinding2
import com.indiahandmade.R

/** A product's video (extra videoUrl, as the product page's pager opens it) in a web view. */
class MediaPlayerWebviewActivity : BaseActivity() {
    lateinit var mContentViewBinding: WebViewBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_media_player_webview)
        mContentViewBinding.baseWebView.settings.javaScriptEnabled = true
        mContentViewBinding.baseWebView.loadUrl(intent.getStringExtra("videoUrl") ?: "")
    }
}
