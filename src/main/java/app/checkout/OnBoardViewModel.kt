/*
 * Drives the onboarding screen of OnBoardingActivity. moveTab steps through its tab layout and
 * hands off to openHome when autoNavigate is set. openHome starts HomeActivity as a fresh task and
 * clears the showOnBoardVersion preference. fetchOnBoardData loads onboarding content for the
 * saved website and store, and OnBoardCallback routes each result to one of three caller-supplied
 * functions. The no-argument constructor leaves the activity null, which makes openHome do
 * nothing.
 */
package app.checkout

import android.content.Context
import android.content.Intent
import app.logging.ApiClient
import app.logging.ApiSubscriber
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.OnBoardingActivity
import com.lorvilia.mobikul.models.homepage.OnBoardResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OnBoardViewModel {

    // region ::::: var(s) ::::::
    var autoNavigate: Boolean = false
    val onBoardingActivity: OnBoardingActivity?
    // endregion ::::: var(s) ::::::

    // region ::::: constructor ::::::
    constructor() {
        onBoardingActivity = null
    }

    /**
     * Instantiates a new OnBoard view model.
     *
     * @param mContext the On board activity
     */
    constructor(mContext: OnBoardingActivity?) {
        onBoardingActivity = mContext
    }
    // endregion ::::: constructor ::::::

    // region ::::: function(s) ::::::

    /**
     * Open home.
     */
    fun openHome() {
        val activity = onBoardingActivity
        if (activity != null) {
            val intent = Intent(activity, HomeActivity::class.java)
            // Home page data and its freshness flag are forwarded unchanged from the intent that
            // started onboarding.
            intent.putExtra("homePageData", activity.intent?.getStringExtra("homePageData"))
            // commit writes synchronously, so the flag is stored before HomeActivity starts.
            activity.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE).edit().putBoolean("showOnBoardVersion", false).commit()
            intent.putExtra("isFreshHomePageData", activity.intent?.getBooleanExtra("isFreshHomePageData", false))
            // NEW_TASK with CLEAR_TASK removes onboarding from the back stack, so pressing back
            // does not return to it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
            activity.binding.setEnabledFlag(true)
        }
    }

    /**
     * Fetch on board data.
     *
     * @param onSuccessfulResponse the on successful response
     * @param onErrorResponse      the on error response
     * @param onFailureResponse    the on failure response
     */
    fun fetchOnBoardData(context: Context,
                         onSuccessfulResponse: (OnBoardResponseModel) -> Unit,
                         onErrorResponse: (Throwable) -> Unit,
                         onFailureResponse: (OnBoardResponseModel) -> Unit) {

        ApiClient.getClient().create(ApiDetails::class.java)
                .getOnBoardData(context.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE).getString("websiteId", "1")
                        ?: "1", context.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE).getString("storeId", "0") ?: "0")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(OnBoardCallback(context, onSuccessfulResponse, onFailureResponse, onErrorResponse))
    }

    /**
     * Move tab.
     *
     * @param isRight flag which is use for navigate to next or previous tab.
     */
    fun moveTab(isRight: Boolean) {
        if (autoNavigate && isRight) {
            openHome()
        } else {
            if (isRight) {
                // Needs a non-null activity, or the !! throws. The guard also accepts the last
                // tab, but then getTabAt(tabCount) returns null and the safe call does nothing.
                // For example, with 3 tabs at position 2, getTabAt(3) is null. A position of -1,
                // meaning no selection, is rejected.
                if (onBoardingActivity!!.binding.tabLayout.selectedTabPosition >= 0 && onBoardingActivity.binding.tabLayout.selectedTabPosition < onBoardingActivity.binding.tabLayout.tabCount) {
                    onBoardingActivity.binding.tabLayout.getTabAt(onBoardingActivity.binding.tabLayout.selectedTabPosition + 1)?.select()
                }
            } else {
                // Positions 0 and -1 are rejected, so nothing moves before the first tab. From
                // position 2 this selects tab 1.
                if (onBoardingActivity!!.binding.tabLayout.selectedTabPosition > 0 && onBoardingActivity.binding.tabLayout.selectedTabPosition <= onBoardingActivity.binding.tabLayout.tabCount) {
                    onBoardingActivity.binding.tabLayout.getTabAt(onBoardingActivity.binding.tabLayout.selectedTabPosition - 1)?.select()
                }
            }
        }
    }
    // endregion :::::  function(s)  ::::::

    // region ::::: inner class(s) ::::::
    /**
     * The type On board callback.
     */
    class OnBoardCallback(context: Context,
                          private val onSuccessfulResponse: (OnBoardResponseModel) -> Unit,
                          private val onFailureResponse: (OnBoardResponseModel) -> Unit,
                          private val onErrorResponse: (Throwable) -> Unit)
        : ApiSubscriber<OnBoardResponseModel>(context, false) {

        override fun onNext(responseModel: OnBoardResponseModel) {
            super.onNext(responseModel)
            // A false success flag is a server-side failure and goes to onFailureResponse. Thrown
            // errors reach onErrorResponse through onError.
            if (responseModel.success) {
                onSuccessfulResponse.invoke(responseModel)
            } else {
                onFailureResponse.invoke(responseModel)
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            onErrorResponse.invoke(e)
        }
    }
    // endregion ::::: inner class(s)  ::::::
}
