/*
 * Shows picked images in a RecyclerView grid, each with a delete button. In editable mode a
 * trailing add cell appears while fewer than selectMax pictures are shown. The adapter works on
 * the very list given to setList, so deletions and keepFirst change the caller's list. A caller
 * that changes that list itself must call notifyDataSetChanged. The add cell only reports clicks
 * to onAddPicClickListener; choosing and adding pictures is left to that listener.
 */
package com.alsalor.business.management.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择九宫格：已选图片在前（右上角可删除），未满 selectMax 时末尾是一个添加格。
 * setList 保存调用者的列表本身，删除直接作用在该列表上。
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * The add type is used only at index list.size() in editable mode; every other index is a
     * picture.
     */
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private Context mContext;
    private boolean onlyShow;//为 true 时只展示，不可添加和删除
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Defaults to nine cells; changing it does not trim the current list.
     */
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick(GridImageAdapter adapter);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v, GridImageAdapter adapter);

        void onDelClick(int position);
    }

    public GridImageAdapter(Context context, boolean onlyShow, onAddPicClickListener listener) {
        this.mContext = context;
        this.onlyShow = onlyShow;
        this.mOnAddPicClickListener = listener;
    }

    /**
     * Takes effect on the next getItemCount, so items already on screen need a
     * notifyDataSetChanged.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public List<LocalMedia> getList() {
        return list;
    }

    /** Drops the pictures after the first count, e.g. those whose upload failed. */
    public void keepFirst(int count) {
        // Removes from the end; five pictures with count 3 leaves the first three. A count at or
        // above the size removes nothing but still redraws.
        while (list.size() > count) {
            list.remove(list.size() - 1);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    private boolean isAddItem(int position) {
        return !onlyShow && position == list.size();
    }

    @Override
    public int getItemCount() {
        // With selectMax 3, two pictures give three cells (two plus the add cell) and three
        // pictures give three cells with no add cell; in show-only mode the count is the list
        // size.
        return !onlyShow && list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isAddItem(position) ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types share one layout; onBindViewHolder decides whether it shows the add icon
        // or a picture.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.ivImage.setImageResource(R.mipmap.ic_add_preview);
            // INVISIBLE rather than GONE keeps the add cell's layout the same as a picture cell's.
            holder.ivDel.setVisibility(View.INVISIBLE);
            holder.itemView.setOnClickListener(v -> {
                if (mOnAddPicClickListener != null) mOnAddPicClickListener.onAddPicClick(this);
            });
            return;
        }
        holder.ivDel.setVisibility(onlyShow ? View.INVISIBLE : View.VISIBLE);
        holder.ivDel.setOnClickListener(v -> {
            // Reads the position at click time, because the bound position goes stale after
            // earlier deletions. The bounds check skips a row that is being removed or that lies
            // past a list shortened elsewhere.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                notifyDataSetChanged();
                // onDelClick receives the index the picture had before it was removed.
                if (mItemClickListener != null) mItemClickListener.onDelClick(index);
            }
        });
        Glide.with(mContext).load(list.get(position).getPath()).placeholder(R.mipmap.def_palceholder).centerCrop().into(holder.ivImage);
        holder.itemView.setOnClickListener(v -> {
            // Passes the position at click time rather than the one this row was bound with.
            if (mItemClickListener != null) mItemClickListener.onItemClick(holder.getAdapterPosition(), v, this);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        ImageView ivDel;

        ViewHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.fiv);
            ivDel = view.findViewById(R.id.iv_del);
        }
    }
}
