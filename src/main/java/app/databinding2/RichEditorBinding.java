/*
 * Abstract binding for a rich-text editing screen. It exposes a RichEditor, the LinearLayout
 * holding the toolbar, and image-view buttons for formatting, alignment, indentation, undo and
 * redo, links, images, colors and preview. It declares mHtmlContent and the abstract setContent,
 * and leaves to a subclass how content reaches the editor. No click handling is wired here, so
 * whatever responds to the buttons works through these public fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import jp.wasabeef.richeditor.RichEditor;

public abstract class RichEditorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView boldButton;

  @NonNull
  public final AppCompatImageView italicButton;

  @NonNull
  public final AppCompatImageView underlineButton;

  @NonNull
  public final AppCompatImageView strikeButton;

  @NonNull
  public final AppCompatImageView bulletButton;

  @NonNull
  public final AppCompatImageView numberButton;

  @NonNull
  public final AppCompatImageView alignLeftButton;

  @NonNull
  public final AppCompatImageView alignCenterButton;

  @NonNull
  public final AppCompatImageView alignRightButton;

  @NonNull
  public final AppCompatImageView indentButton;

  @NonNull
  public final AppCompatImageView outdentButton;

  @NonNull
  public final AppCompatImageView undoButton;

  @NonNull
  public final AppCompatImageView redoButton;

  @NonNull
  public final AppCompatImageView linkButton;

  @NonNull
  public final AppCompatImageView imageButton;

  @NonNull
  public final AppCompatImageView quoteButton;

  @NonNull
  public final AppCompatImageView codeButton;

  @NonNull
  public final AppCompatImageView colorButton;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final AppCompatImageView textColorButton;

  @NonNull
  public final AppCompatImageView headingButton;

  @NonNull
  public final AppCompatImageView fontButton;

  @NonNull
  public final AppCompatImageView removeFormatButton;

  @NonNull
  public final AppCompatImageView previewButton;

  @NonNull
  public final AppCompatImageView toolbarButton;

  @NonNull
  public final RichEditor editor;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * Nothing in this class assigns it, so it stays null until a subclass or other code sets it.
   */
  public String mHtmlContent;

  /**
   * Almost every argument is an AppCompatImageView and all are matched by position only. A caller
   * that swaps two of them still compiles but binds the wrong button to a field, so the call
   * site's order must follow this list exactly.
   */
  public RichEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView boldButton, AppCompatImageView italicButton,
      AppCompatImageView underlineButton, AppCompatImageView strikeButton,
      AppCompatImageView bulletButton, AppCompatImageView numberButton,
      AppCompatImageView alignLeftButton, AppCompatImageView alignCenterButton,
      AppCompatImageView alignRightButton, AppCompatImageView indentButton,
      AppCompatImageView outdentButton, AppCompatImageView undoButton,
      AppCompatImageView redoButton, AppCompatImageView linkButton, AppCompatImageView imageButton,
      AppCompatImageView showImageButton, AppCompatImageView blockquoteButton,
      AppCompatImageView quoteButton, AppCompatImageView codeButton,
      AppCompatImageView colorButton, AppCompatImageView clearButton,
      AppCompatImageView textColorButton, AppCompatImageView headingButton,
      AppCompatImageView fontButton, AppCompatImageView removeFormatButton,
      AppCompatImageView previewButton, AppCompatImageView toolbarButton, RichEditor editor,
      LinearLayout toolbarLayout) {
    // The assignments below do no null checks. The NonNull annotations on the fields depend on the
    // caller passing real views.
    super(_bindingComponent, _root, _localFieldCount);
    this.boldButton = boldButton;
    this.italicButton = italicButton;
    this.underlineButton = underlineButton;
    this.strikeButton = strikeButton;
    this.bulletButton = bulletButton;
    this.numberButton = numberButton;
    this.alignLeftButton = alignLeftButton;
    this.alignCenterButton = alignCenterButton;
    this.alignRightButton = alignRightButton;
    this.indentButton = indentButton;
    this.outdentButton = outdentButton;
    this.undoButton = undoButton;
    this.redoButton = redoButton;
    this.linkButton = linkButton;
    this.imageButton = imageButton;
    this.quoteButton = quoteButton;
    this.codeButton = codeButton;
    this.colorButton = colorButton;
    this.clearButton = clearButton;
    this.textColorButton = textColorButton;
    this.headingButton = headingButton;
    this.fontButton = fontButton;
    this.removeFormatButton = removeFormatButton;
    this.previewButton = previewButton;
    this.toolbarButton = toolbarButton;
    this.editor = editor;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * The method is named setContent while the field is mHtmlContent. A subclass defines whether the
   * string is stored in that field, passed to the editor, or both.
   */
  public abstract void setContent(@Nullable String content);
}
