/*
 * Shows image thumbnails from a list of addresses. Tapping one opens the PictureSelector
 * full-screen preview over all images, starting at the tapped one. setPicList replaces the list
 * and redraws it. mContext must be an Activity, because the preview is created from it.
 */
package com.alsalor.business.management.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.viewHolder.PicViewHolder;
import com.alsalor.business.utils.QWImageLoader;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: PicAdapter
 */
public class PicAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<String> picList;

    public void setPicList(List<String> picList) {
        this.picList = picList;
        notifyDataSetChanged();
    }

    public PicAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PicViewHolder(LayoutInflater.from(mContext).inflate(R.layout.viewholder_pic,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PicViewHolder picViewHolder = (PicViewHolder) holder;
        QWImageLoader.getInstance().displayPlaceImage(picList.get(position),R.mipmap.def_palceholder, picViewHolder.getIvPic());
        // The preview list is rebuilt on each bind and covers every address, not just this row's,
        // so the preview can move across all pictures. Each path is passed through
        // QWImageLoader.imageAddress first.
        List<LocalMedia> medias = new ArrayList<>();
        for (int i = 0; i < picList.size(); i++) {
            LocalMedia localMedia =new LocalMedia();
            localMedia.setPath(QWImageLoader.getInstance().imageAddress(picList.get(i)));
            medias.add(localMedia);
        }
        //预览图片
        picViewHolder.getIvPic().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The cast throws ClassCastException for a context that is not an Activity.
                // position indexes medias, which follows picList order, so the preview opens on
                // the tapped image.
                PictureSelector.create((Activity) mContext)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(position, medias);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Guards the null list that setPicList accepts.
        return picList == null ? 0 : picList.size();
    }

}
