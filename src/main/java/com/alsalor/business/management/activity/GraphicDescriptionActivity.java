/*
 * Lets the user compose text and images in a FuncEditView and returns the content to the caller as
 * the "desc" extra with RESULT_OK. An image picked through onActivityResult is uploaded on a new
 * thread by API.uploadImageFile, and the returned server path, the local path and the stored
 * screen size go to the editor's handleResult. The title bar's right button, its left button and
 * the hardware back key all follow one rule: an empty editor shows a toast and the screen stays,
 * otherwise the content is set as the result and the screen finishes. Callers read that result
 * under request code 800.
 */
package com.alsalor.business.management.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.ralnolor.library.http.callback.MKListener;
import com.ralnolor.library.model.base.QWBaseObject;
import com.ralnolor.library.model.home.UploadImageResponse;
import com.ralnolor.library.uikit.FuncEditView;
import com.ralnolor.library.uikit.TitleBar;
import com.ralnolor.library.utils.BitmapUtil;
import com.ralnolor.library.utils.ToastUtil;
import com.ralnolor.library.utils.UpLoadPicSaveUtil;
import com.ralnolor.library.utils.UriUtil;
import com.socks.library.KLog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*图文详情*/
public class GraphicDescriptionActivity extends BaseActivity {

    /**
     * Takes an Activity rather than a Context because the content comes back through
     * startActivityForResult with request code 800.
     */
    public static void startActionActivity(Activity context){
        context.startActivityForResult(new Intent(context,GraphicDescriptionActivity.class),800);
    }

    @BindView(R.id.func_view)
    FuncEditView funcView;

    /**
     * Screen size in pixels, set in onViewCreated and passed to handleResult with each uploaded
     * image; static, so every instance shares the last values written.
     */
    private static int screenWidth;
    private static int screenHeigh;

    @BindView(R.id.describe_titleBar)
    TitleBar title;
    private String imgNames;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_description;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Metrics are read before any upload can finish, so handleResult gets real sizes instead
        // of the default zero.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeigh = dm.heightPixels;
        title.setOnRightClickListener(new TitleBar.OnRightClickListener() {
            @Override
            public void onRightClick() {
                // Empty content keeps the user on this screen; only non-empty content is returned.
                if (funcView.isEmpty()) {
                    ToastUtil.show(mActivity, "请输入内容", 0);
                } else {
                    setResult(Activity.RESULT_OK, new Intent().putExtra("desc", funcView.getContent()));
                    KLog.e(funcView.getContent());
                    finish();
                }
            }
        });
        //返回键监听
        title.getDefaultLeft().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (funcView.isEmpty()) {
                    ToastUtil.show(mActivity, "请输入内容", 0);
                } else {
                    setResult(Activity.RESULT_OK, new Intent().putExtra("desc", funcView.getContent()));
                    KLog.e(funcView.getContent());
                    finish();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored. A result with the editor's CAPTURE_CODE is only saved to a
        // file and logged; any other request code is taken as a picked image whose Uri is resolved
        // to a file path and uploaded.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == funcView.CAPTURE_CODE) {
                KLog.e("IMG", getCapturePath(data) + "!!!!!");
            } else {
                String rltoPath = UriUtil.getAbsoluteFilePath(this, data.getData());
                List<Map<String, File>> resultPath = new ArrayList<>();
                Map<String, File> file = new HashMap<>();
                // The upload API takes a list of maps from key to file; here the list holds one
                // map with the single file under key "1".
                file.put(1 + "", new File(rltoPath));
                resultPath.add(file);
                upload(resultPath, rltoPath);
                KLog.e("图片路径:", rltoPath);
            }
        }
    }

    /**
     * 上传图片
     */
    public void upload(final List<Map<String, File>> resultPath, String rltoPath) {
        showWaitDialog();
        // The network call runs on a new thread; each of the three callbacks dismisses the wait
        // dialog opened just before.
        new Thread(new Runnable() {
            @Override
            public void run() {
                API.uploadImageFile(resultPath, new MKListener() {
                    @Override
                    public void onSuccess(QWBaseObject data) {
                        dismissWaitDialog();
                        UploadImageResponse updateImgResponse = (UploadImageResponse) data;
                        // Only the first returned picture is read, matching the single file sent.
                        funcView.handleResult(updateImgResponse.getPics()[0].getImgPath(), rltoPath, screenWidth, screenHeigh);
                        KLog.e("上传成功的图片:" + updateImgResponse.getPics()[0].getImgPath() + "");
                    }

                    @Override
                    public void onFail(QWBaseObject error) {
                        dismissWaitDialog();
                        ToastUtil.showShort(mActivity, error.getMessage());
                    }

                    @Override
                    public void onError() {
                        dismissWaitDialog();
                        ToastUtil.showShort(mActivity, "上传失败");
                    }
                });
            }
        }).start();
    }

    /**
     * A camera result either carries a Bitmap in the "data" extra, which is compressed, or a Uri
     * that is decoded; an IOException while decoding is only printed, leaving photo null when
     * saveFile is called.
     */
    protected String getCapturePath(Intent data) {
        Bitmap photo = null;
        if (!data.hasExtra("data")) {
            Uri uri = data.getData();
            try {
                photo = BitmapUtil.getBitmapFormUri(this, uri);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            photo = (Bitmap) data.getExtras().get("data");
            photo = BitmapUtil.compressImage(photo);
        }
        String path = UpLoadPicSaveUtil.saveFile(this, photo); // 保存图片，返回路径
        return path;
    }

    /**
     * 监听物理返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acts only on the press of Back: empty content returns false without the default
        // handling, non-empty content sets the result, finishes and consumes the key; every other
        // key goes to the default handler.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (funcView.isEmpty()) {
                ToastUtil.show(mActivity, "请输入内容", 0);
                return false;
            } else {
                setResult(Activity.RESULT_OK, new Intent().putExtra("desc", funcView.getContent()));
                KLog.e(funcView.getContent());
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
