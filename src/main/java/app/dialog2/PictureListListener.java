/*
 * Routes image-grid clicks into the owning ImagePreviewDialog: add opens its picker, and delete
 * edits its shared imgs list and reports the change.
 */
package app.dialog2;

import app.adapter.ImageGridAdapter;

public class PictureListListener implements ImageGridAdapter.OnItemClickListener {

    public final ImagePreviewDialog owner;

    public PictureListListener(ImagePreviewDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onAddClick() {
        owner.imageEditor.showPicker(null);
    }

    @Override
    public void onDeleteClick(int position) {
        // The list shrinks before the adapter is told, so the grid reads the new size.
        owner.imgs.remove(position);
        owner.adapter.notifyItemRemoved(position);
        ImagePreviewDialog.onImagesChanged(owner,owner.imgs);
    }
}
