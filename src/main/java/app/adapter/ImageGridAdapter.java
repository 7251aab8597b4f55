/*
 * Shows a grid of image paths with an optional trailing add cell, lets the user delete images, and
 * opens a full-screen preview when an image is tapped. getItemCount and getItemViewType agree that
 * the add cell appears only while showAddButton is set and fewer than maxCount paths exist, and
 * onCreateViewHolder builds the add holder for view type 2. Every cell sends its clicks to the
 * single onClick, which tells them apart by view id and reads the image path from the view's tag.
 * The adapter itself never changes imagePaths; it only reports add requests and delete indexes to
 * the OnItemClickListener.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.pridevex.group.R;
import com.pridevex.group.common.util.ImageGlideUtil;

import java.util.List;

public class ImageGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    public Context context;
    public List<String> imagePaths;
    public LayoutInflater inflater;
    public boolean showAddButton;
    public OnItemClickListener itemClickListener;
    /**
     * Upper limit on images; the default of 5 is replaced by the constructor argument.
     */
    public int maxCount=5;
    /**
     * The preview dialog is built on the first image tap and reused for later taps, with photoView
     * pointing at the PhotoView inside it.
     */
    public Dialog previwDialog;
    public PhotoView photoView;
    public ImageGridAdapter(Context context,List<String> paths, boolean showAdd,int maxCount) {
        inflater = LayoutInflater.from(context);
        imagePaths = paths;
        showAddButton = showAdd;
        this.context=context;
        this.maxCount =maxCount;
    }

    @Override
    public int getItemCount() {
        // Example: maxCount 5 with 3 paths and showAddButton true gives 4 cells, the last being
        // the add cell; with 5 paths the add cell is gone and the count is 5.
        if(showAddButton && imagePaths.size()< maxCount)
            return imagePaths!=null?imagePaths.size()+1:1;
        else
            return imagePaths!=null?imagePaths.size():1;
    }

    @Override
//    获取item实际布局类型
    public int getItemViewType(int position) {
        // Type 2 marks the add cell, which sits at position imagePaths.size(), just past the last
        // image; every other position uses the default type.
        if(!showAddButton)
            return super.getItemViewType(position);
        else if(imagePaths.size()< maxCount)
            return imagePaths.size()==position?2:super.getItemViewType(position);
        else
            return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageViewHolder) {
            ImageViewHolder viewHolder = (ImageViewHolder) holder;
            String imagePath = imagePaths.get(position);

            //加载相机的图片
            ImageGlideUtil.instance(context).loadCamera(imagePath,  viewHolder.imageView);
            // The path goes into the tag so onClick can tell which image was tapped or deleted
            // without tracking the position.
            viewHolder.itemView.setOnClickListener(this);
            viewHolder.itemView.setTag(imagePath);
            // Delete icons show only in editable mode, the same flag that enables the add cell.
            if (showAddButton) {
                viewHolder.deleteButton.setVisibility(View.VISIBLE);
                viewHolder.deleteButton.setOnClickListener(this);
                viewHolder.deleteButton.setTag(imagePath);
            } else {
                viewHolder.deleteButton.setVisibility(View.GONE);
            }
        }
        if (holder instanceof AddImageViewHolder) {
            AddImageViewHolder viewHolder = (AddImageViewHolder) holder;
            viewHolder.itemView.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_add_layout:
                if (itemClickListener == null)
                    return;
                itemClickListener.onAddClick();
                break;

            case R.id.iv_del:
                if (itemClickListener == null)
                    return;
                String delImagePath =(String)view.getTag();
                // Matches by path equality, so a path listed more than once makes onDeleteClick
                // fire once for each matching index.
                for (int i = 0; i <imagePaths.size(); i++) {
                    if(imagePaths.get(i).equals(delImagePath)){
                        itemClickListener.onDeleteClick(i);
                    }
                }
                break;
            // Back button inside the preview dialog, wired up when the dialog is built below.
            case R.id.iv_back_photoviewer:
                previwDialog.dismiss();
                break;
            case R.id.rl_image_layout:
                String imgUrl =(String) view.getTag();
                // The first tap builds a dialog sized to the full screen width and height that
                // slides in from the right; later taps only load the new image and show it again.
                if(previwDialog==null){
                    previwDialog=new Dialog(context,R.style.Dialog_Fullscreen);
                    View dialogView=inflater.inflate(R.layout.dialog_photo_viewer, null);
                    photoView= (PhotoView) dialogView.findViewById(R.id.photo_show);
                    dialogView.findViewById(R.id.iv_back_photoviewer).setOnClickListener(this);
                    ViewGroup.LayoutParams layoutParams=new ViewGroup.LayoutParams(context.getResources().getDisplayMetrics().widthPixels,
                            context.getResources().getDisplayMetrics().heightPixels);
                    dialogView.setLayoutParams(layoutParams);
                    previwDialog.setContentView(dialogView);
                    Window window = previwDialog.getWindow();
                    //设置显示动画
                    window.setGravity(Gravity.RIGHT);
                    window.setWindowAnimations(R.style.rightDialog_Animation);
                }

                ImageGlideUtil.instance(context).loadCamera(imgUrl,  photoView);
                previwDialog.show();
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 2 is the add-cell type returned by getItemViewType.
        if (viewType == 2) {
            View view = inflater.inflate(R.layout.item_add_image_new2, parent, false);
            return new AddImageViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_show_image_new, parent, false);
            return new ImageViewHolder(view);
        }
    }

    public class AddImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView deleteButton;

        public AddImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_img);
            deleteButton = itemView.findViewById(R.id.iv_del);
            // The add cell never deletes anything, so its delete icon is hidden and its image is a
            // fixed add icon.
            deleteButton.setVisibility(View.GONE);
            imageView.setImageResource(R.mipmap.icon_add_imgs2);
        }
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView deleteButton;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_img);
            deleteButton = itemView.findViewById(R.id.iv_del);
        }
    }

    /**
     * Callback for user actions; onDeleteClick receives the index in imagePaths of the image to
     * remove.
     */
    public interface OnItemClickListener {
        void onAddClick();

        void onDeleteClick(int index);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }
}
