/*
 * Parses a home page JSON response into a HomePageDataModel with Jackson and passes the result to
 * the splash activity's onHomePageDataLoaded. Parse failures leave run unchanged instead of being
 * wrapped.
 */
package app.listeners;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.lorvilia.mobikul.activities.SplashScreenActivity;
import com.lorvilia.mobikul.models.homepage.HomePageDataModel;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("Convert2Lambda")
public final class HomePageParseTask implements Runnable {
    public final String json;
    public final SplashScreenActivity activity;

    public HomePageParseTask(String str, SplashScreenActivity splashScreenActivity) {
        this.json = str;
        this.activity = splashScreenActivity;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public final void run() {
        try {
            String jsonResponse = this.json;
            SplashScreenActivity splashScreenActivity = this.activity;
            Intrinsics.checkNotNullParameter(jsonResponse, "$response");
            Intrinsics.checkNotNullParameter(splashScreenActivity, "this$0");
            // A new ObjectMapper is built on each run. Its null arguments make Jackson build its
            // default factory and providers.
            Object homePageData = new ObjectMapper(null, null, null).readValue(jsonResponse, HomePageDataModel.class);
            Intrinsics.checkNotNullExpressionValue(homePageData, "objectMapper.readValue(r…ageDataModel::class.java)");
            splashScreenActivity.onHomePageDataLoaded((HomePageDataModel) homePageData);
        } catch (Throwable thrown) {
            // Checked Jackson exceptions, such as one for malformed JSON, reach whoever runs this
            // task as they are, and the activity callback is skipped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is unchecked, so it cannot fail at runtime. The method never returns
        // normally, which lets the caller write throw in front of the call.
        throw (T) thrown;
    }
}
