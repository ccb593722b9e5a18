/*
 * Binds a rich-text editor toolbar: four buttons get direction-dependent icons, and the editor
 * view is tagged with the HTML content. setContent stores the content under bit 1, and
 * invalidateAll sets bit 2, which alone refreshes the icons; the content tag is written when
 * either bit is pending. The icon choice depends on whether LocaleUtils reports the app language
 * as "ar". That language is re-read only on a full refresh, so a language change needs
 * invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.BindingAdapters;
import app.util.LocaleUtils;

import com.indiahandmade.R;

import jp.wasabeef.richeditor.RichEditor;

public class RichEditorToolbarBinding extends RichEditorBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    public RichEditorToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // Uses 29 slots: 23 views are located by id through sViewsWithIds (indexes 6 to 28), and
        // the rest by their layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }

    // The views are mapped once and shared between the super call and this class
    private RichEditorToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is fixed by the superclass constructor; each index must match the
        // slot filled for that view, or the cast fails or binds the wrong view.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[21], (AppCompatImageView) bindings[20], (AppCompatImageView) bindings[22], (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[25], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[23], (AppCompatImageView) bindings[28], (AppCompatImageView) bindings[26], (AppCompatImageView) bindings[27], (AppCompatImageView) bindings[24], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[1], (RichEditor) bindings[5], (LinearLayout) bindings[0]);
        // Clears the binding tags of the views this class writes to, before the root registers the
        // binding.
        redoButton.setTag((Object) null);
        colorButton.setTag((Object) null);
        clearButton.setTag((Object) null);
        toolbarButton.setTag((Object) null);
        editor.setTag((Object) null);
        toolbarLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setContent(String content) {
        // The field holds the value, and the dirty bit is what tells executeBindings to write it.
        mHtmlContent = content;
        synchronized (this) {
            dirtyFlags |= 1L;
        }

        // Id 97 must match the id setVariable routes to this setter.
        notifyPropertyChanged(97);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            // Zeroing under the lock lets a concurrent setContent leave its bit for the next pass.
            dirtyFlags = 0L;
        }

        String htmlContent = mHtmlContent;
        long rootDirty = dirty & 2L;
        // On a full refresh, the language branch is recorded as extra bits in the local copy; the
        // icon code below checks the language again itself.
        if (rootDirty != 0L && rootDirty != 0L) {
            long iconFlags;
            long extraFlag;
            if (LocaleUtils.getLanguage(getRoot().getContext()).equals("ar")) {
                iconFlags = dirty | 8L | 32L | 128L;
                extraFlag = 512L;
            } else {
                iconFlags = dirty | 4L | 16L | 64L;
                extraFlag = 256L;
            }

            dirty = iconFlags | extraFlag;
        }

        long contentDirty = 3L & dirty;
        // Indent and undo icons are swapped for right-to-left Arabic
        if ((dirty & 2L) != 0L) {
            // Example with "ar": redoButton shows outdent, colorButton indent, clearButton undo
            // and toolbarButton redo; any other language gives indent, outdent, redo and undo.
            BindingAdapters.setImageDrawable(redoButton,
                    LocaleUtils.getLanguage(getRoot().getContext()).equals("ar")
                            ? BindingAdapters.getDrawable(redoButton.getContext(), R.drawable.outdent)
                            : BindingAdapters.getDrawable(redoButton.getContext(), R.drawable.indent));
            BindingAdapters.setImageDrawable(colorButton,
                    LocaleUtils.getLanguage(getRoot().getContext()).equals("ar")
                            ? BindingAdapters.getDrawable(colorButton.getContext(), R.drawable.indent)
                            : BindingAdapters.getDrawable(colorButton.getContext(), R.drawable.outdent));
            BindingAdapters.setImageDrawable(clearButton,
                    LocaleUtils.getLanguage(getRoot().getContext()).equals("ar")
                            ? BindingAdapters.getDrawable(clearButton.getContext(), R.drawable.undo)
                            : BindingAdapters.getDrawable(clearButton.getContext(), R.drawable.redo));
            // The language is looked up once per button, so four times per refresh.
            BindingAdapters.setImageDrawable(toolbarButton,
                    LocaleUtils.getLanguage(getRoot().getContext()).equals("ar")
                            ? BindingAdapters.getDrawable(toolbarButton.getContext(), R.drawable.redo)
                            : BindingAdapters.getDrawable(toolbarButton.getContext(), R.drawable.undo));
        }

        if (contentDirty != 0L) {
            // Only the view's tag receives the HTML; nothing in this method loads it into the
            // editor's content.
            editor.setTag(htmlContent);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 2 also drops a pending content bit, but mask 3 in executeBindings still
            // rewrites the tag from the stored field.
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the 29-entry bindings array; indexes 0 to 5 are left to tagged
        // views.
        sViewsWithIds.put(R.id.action_bold, 6);
        sViewsWithIds.put(R.id.action_italic, 7);
        sViewsWithIds.put(R.id.action_subscript, 8);
        sViewsWithIds.put(R.id.action_superscript, 9);
        sViewsWithIds.put(R.id.action_strikethrough, 10);
        sViewsWithIds.put(R.id.action_underline, 11);
        sViewsWithIds.put(R.id.action_heading1, 12);
        sViewsWithIds.put(R.id.action_heading2, 13);
        sViewsWithIds.put(R.id.action_heading3, 14);
        sViewsWithIds.put(R.id.action_heading4, 15);
        sViewsWithIds.put(R.id.action_heading5, 16);
        sViewsWithIds.put(R.id.action_heading6, 17);
        sViewsWithIds.put(R.id.action_txt_color, 18);
        sViewsWithIds.put(R.id.action_bg_color, 19);
        sViewsWithIds.put(R.id.action_align_left, 20);
        sViewsWithIds.put(R.id.action_align_center, 21);
        sViewsWithIds.put(R.id.action_align_right, 22);
        sViewsWithIds.put(R.id.action_insert_bullets, 23);
        sViewsWithIds.put(R.id.action_insert_numbers, 24);
        sViewsWithIds.put(R.id.action_blockquote, 25);
        sViewsWithIds.put(R.id.action_insert_image, 26);
        sViewsWithIds.put(R.id.action_insert_link, 27);
        sViewsWithIds.put(R.id.action_insert_checkbox, 28);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, signalling that this binding has no such variable.
        if (97 == variableId) {
            setContent((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
