/*
 * The start command (see README): starts the store server and the app's launcher under Robolectric (the stand-in
 * device), and prints what each screen it reaches shows. Surefire runs it only when asked: mvn test -Dtest=StartApp
 */
package stubs;

import android.app.Activity;

import com.lorvilia.mobikul.activities.OnBoardingActivity;
import com.lorvilia.mobikul.activities.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        StoreServer store = AppHost.startStore();
        try {
            Activity screen = AppHost.launch(SplashScreenActivity.class, null);
            print(screen);
            screen = AppHost.follow(screen);
            if (screen instanceof OnBoardingActivity) {
                OnBoardingActivity onBoarding = (OnBoardingActivity) screen;
                AppHost.waitFor(() -> onBoarding.binding.tabLayout.getTabCount() > 0);
                print(screen);
                onBoarding.binding.getStartedButton.performClick();
                screen = AppHost.follow(screen);
            }
            AppHost.waitFor(() -> true);
            print(screen);
        } finally {
            store.stop();
        }
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + String.join(" | ", AppHost.texts(screen)));
    }
}
