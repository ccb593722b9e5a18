package app.seller.handlers;

import android.content.DialogInterface;

import app.adapters.SellerProductSamplesAdapter;

/** "Yes" of the dialog that asks before a sample of a downloadable product is deleted: the sample leaves the product's samples. */
public final class SampleDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final SampleActionPresenter owner;
    public final int position;

    public SampleDeleteConfirmListener(SampleActionPresenter sampleActionPresenter, int position) {
        this.owner = sampleActionPresenter;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        SellerProductSamplesAdapter adapter = (SellerProductSamplesAdapter) owner.getActivity().getBinding().optionsList.getAdapter();
        adapter.getSamples().remove(position);
        adapter.notifyDataSetChanged();
    }
}
