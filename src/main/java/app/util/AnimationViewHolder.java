/*
 * Keeps a reference to a Lottie animation view so that other code can reach that view later.
 */
package app.util;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimationViewHolder {

    public final LottieAnimationView animationView;

    public AnimationViewHolder(LottieAnimationView animationView) {
        super();
        this.animationView = animationView;
    }
}
