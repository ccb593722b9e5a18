/*
 * Abstract data binding for a layout that pairs a Lottie animation view with an action button.
 * Both views are fixed at construction, while the title, subtitle, button text and animation
 * source sit in public fields, with abstract setters that a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.checkout.AnimationSource;

public abstract class LottieButtonBinding
  extends ViewDataBinding
{

  public final LottieAnimationView animationView;
  public final AppCompatButton actionButton;


  public abstract void setButtonText(String buttonText);
  public abstract void setAnimationSource(AnimationSource animationSource);
  public abstract void setSubtitle(String subtitle);
  public abstract void setTitle(String title);

  public String buttonText;
  public String subtitle;
  public String title;
  public AnimationSource animationSource;

  /**
   * The int argument goes straight to the superclass as its local field count.
   */
  public LottieButtonBinding(Object bindingComponent, View view, int id, LottieAnimationView animationView, AppCompatButton appCompatButton )
  {
    super(bindingComponent, view, id);

    this.animationView = animationView;
    this.actionButton = appCompatButton;
  }
}
