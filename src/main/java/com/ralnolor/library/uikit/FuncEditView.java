/*
 * The shared state is blocks, which starts with one EditText. handleResult appends an ImageView
 * and a new EditText each time, so text and pictures alternate in order. The toolbar only sends
 * intents through the host activity; the activity's result code must call handleResult for
 * anything to be inserted. isEmpty and getContent both walk blocks in order, taking text from
 * EditTexts and the URL from each ImageView's tag.
 */
package com.ralnolor.library.uikit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Text-and-picture editor. Its "图片" button picks a picture from the gallery (request code
 * PICK_CODE) and "拍照" takes one with the camera (CAPTURE_CODE); the host activity uploads it and
 * calls handleResult, which shows the picture and opens a new text block after it. getContent
 * gives the whole description as HTML: text blocks as paragraphs, pictures as img tags.
 */
public class FuncEditView extends LinearLayout {
    /**
     * These are the request codes the host activity matches on its result. They are instance
     * fields, so reading them needs this view.
     */
    public final int CAPTURE_CODE = 1001;
    public final int PICK_CODE = 1002;

    /**
     * isEmpty and getContent skip any child here that is neither an EditText nor an ImageView.
     */
    private final LinearLayout blocks;

    public FuncEditView(Context context) {
        this(context, null);
    }

    public FuncEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The toolbar sits outside blocks, so it never becomes part of the content.
        LinearLayout tools = new LinearLayout(context);
        tools.setGravity(Gravity.CENTER_VERTICAL);
        tools.addView(createButton("图片", v -> startForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_CODE)));
        tools.addView(createButton("拍照", v -> startForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAPTURE_CODE)));
        addView(tools);
        blocks = new LinearLayout(context);
        blocks.setOrientation(VERTICAL);
        addView(blocks, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // One text block exists from the start, so the user can type before adding any picture.
        addTextBlock();
    }

    private TextView createButton(String text, OnClickListener listener) {
        TextView button = new TextView(getContext());
        // 10 dp converted to pixels; for example, at density 3 the padding is 30 px.
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        button.setText(text);
        button.setTextColor(Color.rgb(0x25, 0x94, 0xE8));
        button.setOnClickListener(listener);
        return button;
    }

    private void startForResult(Intent intent, int requestCode) {
        // Only an Activity can start for a result; with any other context the tap does nothing.
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).startActivityForResult(intent, requestCode);
        }
    }

    private EditText addTextBlock() {
        EditText editText = new EditText(getContext());
        editText.setHint("请输入内容");
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setGravity(Gravity.TOP | Gravity.START);
        blocks.addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return editText;
    }

    /**
     * Inserts the uploaded picture imgUrl, shown from localPath scaled to the screen width, and
     * starts a new text block after it.
     */
    public void handleResult(String imgUrl, String localPath, int screenW, int screenH) {
        ImageView imageView = new ImageView(getContext());
        // The tag carries the uploaded URL that getContent writes out. The bitmap is only for
        // display.
        imageView.setTag(imgUrl);
        // Adjusting bounds keeps the picture's aspect ratio while it spans the width, with the
        // height capped at screenH.
        imageView.setAdjustViewBounds(true);
        imageView.setMaxHeight(screenH);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the picture's size, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(localPath, options);
        int sample = 1;
        // Sampling doubles while the halved width still reaches screenW, so the bitmap stays at
        // least screen-wide. Example: width 4000 and screenW 1080. 2000 >= 1080 gives sample 2;
        // 1000 < 1080 stops there, so it decodes 2000 wide.
        while (options.outWidth / (sample * 2) >= screenW) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(localPath, options);
        // If decoding fails, the image view is still added, empty but with its URL tag.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
        blocks.addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Focus moves to the new text block so typing continues after the picture.
        addTextBlock().requestFocus();
    }

    public boolean isEmpty() {
        for (int i = 0; i < blocks.getChildCount(); i++) {
            View child = blocks.getChildAt(i);
            // Any picture counts as content; text counts only if it is not blank after trimming.
            if (child instanceof ImageView || (child instanceof EditText
                    && !TextUtils.isEmpty(((EditText) child).getText().toString().trim()))) {
                return false;
            }
        }
        return true;
    }

    public String getContent() {
        StringBuilder html = new StringBuilder();
        for (int i = 0; i < blocks.getChildCount(); i++) {
            View child = blocks.getChildAt(i);
            if (child instanceof ImageView) {
                // The URL is HTML-escaped so a quote in it cannot end the src attribute.
                html.append("<img src=\"").append(Html.escapeHtml(String.valueOf(child.getTag()))).append("\"/>");
            } else if (child instanceof EditText) {
                String text = ((EditText) child).getText().toString().trim();
                // Blank text blocks are left out rather than written as empty paragraphs.
                if (!text.isEmpty()) {
                    // escapeHtml turns characters below space or above 0x7E into numeric entities,
                    // so Chinese text becomes entities and a newline becomes &#10;. That newline
                    // entity is then replaced by a line break.
                    html.append("<p>").append(Html.escapeHtml(text).replace("&#10;", "<br/>")).append("</p>");
                }
            }
        }
        return html.toString();
    }
}
