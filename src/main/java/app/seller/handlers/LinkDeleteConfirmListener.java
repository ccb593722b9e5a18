package app.seller.handlers;

import android.content.DialogInterface;

import app.adapters.ProductLinkAdapter;

/** "Yes" of the dialog that asks before a link of a downloadable product is deleted: the link leaves the product's links. */
public final class LinkDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final LinkFormModel owner;
    public final int position;

    public LinkDeleteConfirmListener(LinkFormModel linkFormModel, int position) {
        this.owner = linkFormModel;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        ProductLinkAdapter adapter = (ProductLinkAdapter) owner.getActivity().getBinding().quinaryList.getAdapter();
        adapter.getLinks().remove(position);
        adapter.notifyDataSetChanged();
    }
}
