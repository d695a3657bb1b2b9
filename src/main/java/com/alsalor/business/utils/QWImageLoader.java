/*
 * Loads images into ImageViews with Glide, turning server image keys into full addresses first,
 * and also serves as the banner's image loader through displayImage. getInstance creates one
 * shared instance the first time it is called.
 */
package com.alsalor.business.utils;

import android.content.Context;
import android.widget.ImageView;

import com.alsalor.business.config.UrlConfig;
import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Glide 加载图片；也作为轮播图的图片加载器
 */
public class QWImageLoader extends ImageLoader {

    private static QWImageLoader instance;

    public static QWImageLoader getInstance() {
        if (instance == null) {
            instance = new QWImageLoader();
        }
        return instance;
    }

    /**
     * 图片 key 转为完整地址；已是完整地址的原样返回
     */
    public String imageAddress(String key) {
        // Null, and any value starting with "http", "file" or "/", passes through unchanged;
        // anything else is a key joined to the image host. For example, "a/b.jpg" becomes
        // getBaseImageUrl() + "a/b.jpg".
        if (key == null || key.startsWith("http") || key.startsWith("file") || key.startsWith("/")) {
            return key;
        }
        return UrlConfig.getBaseImageUrl() + key;
    }

    public void displayPlaceImage(String url, int placeholderRes, ImageView imageView) {
        Glide.with(imageView.getContext()).load(imageAddress(url)).placeholder(placeholderRes).error(placeholderRes).into(imageView);
    }

    public void displayPlaceBankImage(int res, int placeholderRes, ImageView imageView) {
        Glide.with(imageView.getContext()).load(res).placeholder(placeholderRes).error(placeholderRes).into(imageView);
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path instanceof String ? imageAddress((String) path) : path).into(imageView);
    }
}
