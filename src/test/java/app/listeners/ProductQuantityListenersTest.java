package app.listeners;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.widget.AppCompatTextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProductQuantityListenersTest {
  private AppCompatTextView quantity(String text) {
    AppCompatTextView view = new AppCompatTextView(RuntimeEnvironment.getApplication());
    view.setText(text);
    return view;
  }

  @Test
  public void quantityStepsUpAndStopsAtItsFloor() {
    AppCompatTextView cartQty = quantity("1");
    new ProductQuantityIncrementListener(cartQty).onClick(cartQty);
    assertEquals("2", cartQty.getText().toString());
    ProductQtyMinusOneClickListener minusOne = new ProductQtyMinusOneClickListener(cartQty);
    minusOne.onClick(cartQty);
    minusOne.onClick(cartQty);
    assertEquals("1", cartQty.getText().toString());

    AppCompatTextView groupedQty = quantity("1");
    ProductQtyMinusZeroClickListener minusZero = new ProductQtyMinusZeroClickListener(groupedQty);
    minusZero.onClick(groupedQty);
    minusZero.onClick(groupedQty);
    assertEquals("0", groupedQty.getText().toString());
  }
}
