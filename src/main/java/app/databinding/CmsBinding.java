/*
 * Binding over a CMS block with one text view. It declares setters for CmsData and a
 * CmsItemHandler, which a concrete subclass implements; both model fields are public.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.checkout.CmsItemHandler;
import com.lorvilia.mobikul.models.homepage.CmsData;

abstract public class CmsBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView contentText;
    public CmsData cmsData;
    public CmsItemHandler handler;

    public CmsBinding(Object bindingComponent, View root, int bindingId,
                         AppCompatTextView contentText) {
        super(bindingComponent, root, bindingId);
        this.contentText = contentText;
    }

    abstract public void setHandler(CmsItemHandler handler);

    abstract public void setCmsData(CmsData cmsData);

}
