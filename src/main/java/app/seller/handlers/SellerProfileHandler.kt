package app.seller.handlers

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import com.lorvilia.mobikulmp.activities.SellerProfileActivity

class SellerProfileHandler(val activity: SellerProfileActivity, sellerId: Int)
{

  /**
   * Set by openSocialProfile before any launch; resolveFacebookUrl reads it with !!, so it must
   * already be non-null.
   */
  private var currentUrl: String? = null

  private val FACEBOOK_TYPE = 1
  private val TWITTER_TYPE = 2
  private val INSTAGRAM_TYPE = 3
  private val PINTEREST_TYPE = 4
  private val YOUTUBE_TYPE = 5
  private val GOOGLE_PLUS_TYPE = 6
  private val VIMEO_TYPE = 7

  /**
   * Resolve the facebook url to open in its app.
   */
  fun resolveFacebookUrl(context: Context, FACEBOOK_URL: String): String?
  {
    val packageManager = context.packageManager

    return try
    {
      // Throws NameNotFoundException when the Facebook app is absent, which returns the plain web
      // address below.
      val versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode

      // Builds at or above this version get the web URL wrapped in facewebmodal; older ones get
      // the page form with the raw handle.
      if (versionCode >= 3002850)
      {
        // open the Facebook app using fbid
        "fb://facewebmodal/f?href=${currentUrl!!}"
      }
      else
      {
        // open the Facebook app using page
        "fb://page/$FACEBOOK_URL"
      }
    }
    catch (e: PackageManager.NameNotFoundException)
    {
      // return the normal URL
      currentUrl
    }

  }

  /**
   * type picks the network; a value outside 1..7 does nothing.
   */
  fun openSocialProfile(view: View, handle: String?, type: Int)
  {
    // Each branch sets currentUrl before launching, so any exception falls back to that web
    // address in the browser.
    try
    {
      // A null handle becomes empty, so URLs end at the site root.
      val handle = handle ?: ""

      if (type == TWITTER_TYPE)
      {
        currentUrl = "https://twitter.com/" + handle
        val intent = Intent()
        intent.setPackage("com.twitter.android")
        intent.action = Intent.ACTION_VIEW
        if (intent.resolveActivity(activity.packageManager) != null)
        {
          // Twitter app installed on phone, so launch it
          intent.data = Uri.parse("twitter://user?user_id=" + handle)
          activity.startActivity(intent)
        }
        else
        {
          // Twitter app isn't installed on your phone, so launch a browser with Twitter profile's URL
          openInBrowser(activity, currentUrl!!)
        }
      }
      else if (type == YOUTUBE_TYPE)
      {
        currentUrl = "https://www.youtube.com/c/" + handle

        var viewIntent = Intent(Intent.ACTION_VIEW)
        viewIntent.setPackage("com.google.android.youtube")
        viewIntent.data = Uri.parse(currentUrl)
        if (viewIntent.resolveActivity(activity.packageManager) != null)
        {
          // YouTube app is installed on phone, so launch it
          activity.startActivity(viewIntent)
        }
        else
        {
          // The YouTube app isn't installed on your phone, so launch a browser with URL
          openInBrowser(activity, currentUrl!!)
        }
      }
      else if (type == INSTAGRAM_TYPE)
      {
        currentUrl = "https://www.instagram.com/" + handle
        val viewIntent = Intent(Intent.ACTION_VIEW)
        viewIntent.data = Uri.parse(currentUrl)
        activity.startActivity(viewIntent)
      }
      else if (type == FACEBOOK_TYPE)
      {
        currentUrl = "https://www.facebook.com/" + handle
        val viewIntent = Intent(Intent.ACTION_VIEW)
        // Returns currentUrl when the app is missing, so the web address opens in whatever handles
        // it.
        val FACEBOOK_URL = resolveFacebookUrl(activity, handle)
        if (FACEBOOK_URL == null || FACEBOOK_URL.isEmpty())
        {
          FACEBOOK_URL!!
          return
        }
        viewIntent.data = Uri.parse(FACEBOOK_URL)
        activity.startActivity(viewIntent)
      }
      else if (type == PINTEREST_TYPE)
      {
        currentUrl = "https://www.pinterest.com/" + handle
        // No resolve check here: if nothing handles the pinterest scheme, startActivity throws and
        // the outer catch opens currentUrl.
        val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse("pinterest://www.pinterest.com/" + handle))
        activity.startActivity(viewIntent)
      }
      else if (type == GOOGLE_PLUS_TYPE)
      {
        currentUrl = "https://plus.google.com/" + handle
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setPackage("com.google.android.apps.plus")
        intent.data = Uri.parse(currentUrl)
        if (intent.resolveActivity(activity.packageManager) != null)
        {
          // Google app installed on phone, so launch it
          activity.startActivity(intent)
        }
        else
        {
          // Google Plus app is not installed on your phone, so launch a browser with the Google URL
          openInBrowser(activity, currentUrl!!)
        }
      }
      else if (type == VIMEO_TYPE)
      {
        // getLaunchIntentForPackage gives null when the app is missing; the !! then throws and the
        // inner catch opens the browser.
        try
        {
          currentUrl = "https://vimeo.com/" + handle
          val packageName = "com.vimeo.android.videoapp"
          val intent2 = activity.packageManager.getLaunchIntentForPackage(packageName)
          intent2!!.action = Intent.ACTION_VIEW
          intent2.data = Uri.parse(currentUrl)
          activity.startActivity(intent2)
        }
        catch (e: Exception)
        {
          openInBrowser(activity, currentUrl.toString())
        }
      }
    }
    catch (e: Exception)
    {
      openInBrowser(activity, currentUrl!!)
    }
  }

  /**
   * Open site in the default browser
   */
  private fun openInBrowser(context: Context, url: String)
  {
    val intent = Intent(Intent.ACTION_VIEW)
    var start = 0
    var end = url.length - 1
    var isStarted = false

    // Trims characters at or below space from both ends, e.g. "  abc \n" becomes "abc"; an empty
    // or all-blank string ends up as "".
    while (start <= end)
    {
      val c = if (!isStarted) start else end
      val isBlank = url[c] <= ' '
      if (!isStarted)
      {
        if (!isBlank)
        {
          isStarted = true
        }
        else
        {
          start++
        }
      }
      else
      {
        if (!isBlank)
        {
          break
        }
        end--
      }
    }

    intent.data = Uri.parse(url.subSequence(start, end + 1).toString())
    context.startActivity(intent)
  }
}
