/*
 * Lays out review pictures in a grid. getItemCount adds an add cell after the pictures when
 * editing and below selectMax, and onBindViewHolder recognises that cell because its position
 * equals the list size. Taps go to the add-picture listener, or through a picture's delete mark to
 * the delete listener. setList swaps the list, which is shared by reference.
 */
package com.norsalia.users.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norsalia.users.R;
import com.norsalia.users.beans.LocalMedia;
import com.norsalia.users.tools.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture grid of a review: a cell per picture and, while editing and under selectMax, an add cell
 * at the end; a picture's delete mark reports it with its position.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private final Context context;
    private final onAddPicClickListener mOnAddPicClickListener;
    private final boolean isEdit;
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;
    private delImgClickListener delImgClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener, boolean isEdit) {
        this.context = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        this.isEdit = isEdit;
    }

    public void setList(List<LocalMedia> list) {
        // No notify call is made here; the caller must refresh the adapter after swapping the
        // list.
        this.list = list;
    }

    private boolean isAddCell(int position) {
        return position == list.size();
    }

    @Override
    public int getItemCount() {
        // Example: editing with 3 pictures gives 4 cells, the last being the add cell at position
        // 3; with 9 pictures, or when not editing, only the pictures show.
        return isEdit && list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (isAddCell(position)) {
            // The add cell reuses the picture view with a fixed drawable and never shows the
            // delete mark.
            holder.fiv.setImageResource(R.drawable.ic_add_img);
            holder.ivDel.setVisibility(View.GONE);
            holder.fiv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        final LocalMedia media = list.get(position);
        Tools.loadImg(context, media.getPath(), holder.fiv);
        // Clears any add-cell listener left on a recycled holder; the next line restores the
        // delete mark that the add cell hid.
        holder.fiv.setOnClickListener(null);
        holder.ivDel.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        holder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at tap time, because earlier deletions may have shifted this
                // row since it was bound; NO_POSITION means the row is being removed or is not
                // laid out.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && delImgClickListener != null) {
                    delImgClickListener.delImgClick(media, index);
                }
            }
        });
    }

    public void setDelImgClickListener(delImgClickListener delImgClickListener) {
        this.delImgClickListener = delImgClickListener;
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface delImgClickListener {
        void delImgClick(LocalMedia localMedia, int selectPosition);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView fiv;
        ImageView ivDel;

        ViewHolder(View itemView) {
            super(itemView);
            fiv = itemView.findViewById(R.id.fiv);
            ivDel = itemView.findViewById(R.id.iv_del);
        }
    }
}
