/*
 * Kotlin function object that passes the OnBoardResponseModel it is invoked with to the activity's
 * onBoardDataLoaded and returns Unit. This lets Java code hand it over wherever a
 * (OnBoardResponseModel) -> Unit is expected.
 */
package app.listeners;

import com.lorvilia.mobikul.activities.OnBoardingActivity;
import com.lorvilia.mobikul.models.homepage.OnBoardResponseModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnSuccessCallback implements Function1<OnBoardResponseModel, Unit> {
    public final OnBoardingActivity activity;

    public OnSuccessCallback(OnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke(OnBoardResponseModel onBoardResponseModel) {
        activity.onBoardDataLoaded(onBoardResponseModel);
        return Unit.INSTANCE;
    }
}
