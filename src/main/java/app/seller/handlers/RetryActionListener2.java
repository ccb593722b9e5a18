/*
 * Dismisses the dialog and reruns the product deletion. Unlike a stored-count handler, it reads
 * both counts from the ProductDeleteTask at click time.
 */
package app.seller.handlers;

import android.content.DialogInterface;

public final class RetryActionListener2
implements DialogInterface.OnClickListener {
    public final ProductDeleteTask owner;

    public RetryActionListener2(ProductDeleteTask productDeleteTask) {
        this.owner = productDeleteTask;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ProductDeleteTask productDeleteTask = this.owner;
        dialogInterface.dismiss();
        // The arguments go in this order: getTotalCount first, then getRetryCount.
        productDeleteTask.deleteProduct(productDeleteTask.getTotalCount(), productDeleteTask.getRetryCount());
    }
}
