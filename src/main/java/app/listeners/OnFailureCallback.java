/*
 * Kotlin function object that passes any Throwable it is invoked with to the activity's
 * onBoardDataError and returns Unit. This lets Java code hand it over wherever a (Throwable) ->
 * Unit is expected.
 */
package app.listeners;

import com.lorvilia.mobikul.activities.OnBoardingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnFailureCallback implements Function1<Throwable, Unit> {
    public final OnBoardingActivity activity;

    public OnFailureCallback(OnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Throwable throwable) {
        activity.onBoardDataError(throwable);
        return Unit.INSTANCE;
    }
}
