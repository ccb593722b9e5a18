/*
 * Hides the soft keyboard whenever a NestedScrollView scrolls and ignores the scroll offsets. It
 * keeps no state, so one shared INSTANCE serves every scroll view.
 */
package app.search;

import androidx.core.widget.NestedScrollView;

import app.util.UiUtils;

public final class ScrollListener implements NestedScrollView.OnScrollChangeListener {
    public static final ScrollListener INSTANCE = new ScrollListener();

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nestedScrollView, "nestedScrollView");
        UiUtils.UiHelper.hideKeyboardFromView(nestedScrollView);
    }
}
