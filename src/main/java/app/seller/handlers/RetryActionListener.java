/*
 * Dialog handler that dismisses the dialog and runs the product deletion again on its
 * ProductDeleteTask, using the two counts captured when the listener was created.
 */
package app.seller.handlers;

import android.content.DialogInterface;

public final class RetryActionListener
implements DialogInterface.OnClickListener {
    public final ProductDeleteTask owner;
    /**
     * Both counts are fixed at construction and passed to deleteProduct in field order, retryCount
     * first and retryTotalCount second.
     */
    public final int retryCount;
    public final int retryTotalCount;

    public RetryActionListener(ProductDeleteTask productDeleteTask, int retryCount, int retryTotalCount) {
        this.owner = productDeleteTask;
        this.retryCount = retryCount;
        this.retryTotalCount = retryTotalCount;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ProductDeleteTask productDeleteTask = this.owner;
        int retryCount = this.retryCount;
        int retryTotalCount = this.retryTotalCount;
        dialogInterface.dismiss();
        productDeleteTask.deleteProduct(retryCount, retryTotalCount);
    }
}
