/*
 * Shows the merchant's profile page: on each resume it fills the store name and head image from
 * the stored user model, and it routes taps on the settings rows to their screens. Changing the
 * head image is a chain: a tap opens a single-image cropping gallery under request code 812,
 * onActivityResult turns the pick into a file map, upload sends it from a new thread, and on
 * success updateHeadUrl saves the returned image name on the server, then locally, and redraws the
 * image. A wait dialog is shown before each network step and dismissed in each of its callbacks.
 */
package com.alsalor.business.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseFragment;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.config.UrlConfig;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.mine.activity.BankManageActivity;
import com.alsalor.business.mine.activity.CurrencySettingActivity;
import com.alsalor.business.mine.activity.DeveloperActivity;
import com.alsalor.business.mine.activity.InvoiceSettingActivity;
import com.alsalor.business.mine.activity.MessageSettingActivity;
import com.alsalor.business.mine.activity.SecurityCenterActivity;
import com.alsalor.business.mine.activity.ShopInfoMaintainActivity;
import com.alsalor.business.mine.activity.VirtualAccountActivity;
import com.alsalor.business.other.WebViewActivity;
import com.alsalor.business.utils.ObjectUtils;
import com.alsalor.business.utils.QWImageLoader;
import com.alsalor.business.utils.UserCentenerUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralnolor.library.http.callback.MKListener;
import com.ralnolor.library.model.base.QWBaseObject;
import com.ralnolor.library.model.home.DoLoginModel;
import com.ralnolor.library.model.home.UploadImageResponse;
import com.ralnolor.library.uikit.CircleImageView;
import com.ralnolor.library.utils.TimeUtils;
import com.ralnolor.library.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineFragment extends BaseFragment {

    public static final String TAG = "MineFragment";
    /**
     * Filled in onResume from the stored user model.
     */
    @BindView(R.id.mine_shopname_tv)
    TextView mineShopnameTv;
    @BindView(R.id.mine_grade_tv)
    TextView mineGradeTv;
    /**
     * Both shows the current head image and is the tap target that starts changing it.
     */
    @BindView(R.id.mine_head_cv)
    CircleImageView mine_head_cv;

    /**
     * The arguments Bundle is empty; nothing is read from it here.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreatedFragment(View rootView, Bundle savedInstanceState) {
        mine_head_cv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The pick returns through this fragment's onActivityResult; the 812 given to
                // forResult is the value that method and upload check for.
                PictureSelector.create(mActivity)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .isCamera(false)//是否显示拍照按钮
                        .maxSelectNum(1)// 最大图片选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(1)// 单选
                        .previewImage(true)// 是否可预览图片
                        .previewVideo(false)// 是否可预览视频
                        .isCamera(false)// 是否显示拍照按钮
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                        .isCamera(false)// 是否显示拍照按钮 ture or false
                        .showCropGrid(true)// 是否显示裁剪矩形网格
                        .showCropFrame(true)// 是否显示裁剪矩形边框
                        .enableCrop(true)// 是否裁剪 true or false
                        .rotateEnabled(true) // 裁剪是否可旋转图片 true or false
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                        .isDragFrame(true)// 是否可拖动裁剪框(固定)
                        .hideBottomControls(true)// 是否隐藏uCrop工具栏 true or false
                        .forResult(812);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so a store name or head path changed on
        // another screen appears on return; with no stored model or no data, the views keep what
        // they showed before.
        DoLoginModel userModel = UserCentenerUtils.getUserModel(mActivity);
        if (ObjectUtils.isNotEmpty(userModel)&&ObjectUtils.isNotEmpty(userModel.getData())) {
            mineShopnameTv.setText(userModel.getData().getStoreName());
            // The URL is the configured image base with the stored relative head path appended;
            // ic_head is the placeholder handed to the loader.
            QWImageLoader.getInstance().displayPlaceImage(UrlConfig.getBaseImageUrl() + UserCentenerUtils.getHeadUrl(mActivity), R.mipmap.ic_head, mine_head_cv);
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.frag_mine;
    }


    @OnClick({R.id.mine_card_maintenance_ll, R.id.mine_shop_maintenance_ll, R.id.mine_invented_account_ll, R.id.mine_safety_center_ll, R.id.mine_invoice_setting_ll, R.id.mine_message_setting_ll, R.id.mine_help_ll, R.id.mine_currency_setting_ll})
    public void onViewClicked(View view) {
        // Dispatches by the tapped view's id; each case opens one screen with mActivity as the
        // launching context, and an id matching no case does nothing.
        switch (view.getId()) {
            case R.id.mine_card_maintenance_ll:
                BankManageActivity.startActionActivity(mActivity);
                break;
            case R.id.mine_shop_maintenance_ll:
                ShopInfoMaintainActivity.startActionActivity(mActivity);
                break;
            case R.id.mine_invented_account_ll:
                VirtualAccountActivity.startActionActivity(mActivity);
                break;
            case R.id.mine_safety_center_ll:
                //安全中心
                SecurityCenterActivity.startActionActivity(mActivity);
                break;
            case R.id.mine_invoice_setting_ll:
                InvoiceSettingActivity.startActionActivity(mActivity);
                break;
            case R.id.mine_message_setting_ll:
                MessageSettingActivity.startActionActivity(mActivity);
                break;
            case R.id.mine_help_ll:
                // The appended timestamp makes each opening request a different URL, e.g.
                // ...&type=1&timestamp=<now>.
                WebViewActivity.startActionActivity(mActivity, UrlConfig.getBaseWebUrl() + "/#/helpCenter?&type=1&timestamp=" + TimeUtils.timestamp(), "帮助中心");
                break;
            case R.id.mine_currency_setting_ll:
            //货币设置
                CurrencySettingActivity.startActionActivity(mActivity);
                break;
            case R.id.mine_developer_ll:
                //开发者中心
                DeveloperActivity.startActionActivity(mActivity);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled pick comes back without RESULT_OK, and results of
        // other requests delivered to this fragment carry other codes.
        if (resultCode == Activity.RESULT_OK && requestCode == 812) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            List<Map<String, File>> files = new ArrayList<>();
            Map<String, File> fileMap = new HashMap<>();
            // Each picked file is keyed by its index as a string, so a one-image pick gives {"0":
            // file}; all files share one map, which becomes the single element of the list upload
            // expects. An empty selection still uploads an empty map.
            for (int i = 0; i < selectList.size(); i++) {
                String path = selectList.get(i).getPath();
                File file = new File(path);
                fileMap.put(i + "", file);
            }
            files.add(fileMap);
            // requestCode is passed on as the key so the upload callback knows to treat the result
            // as the head image.
            upload(files, requestCode);
        }
    }

    public void upload(List<Map<String, File>> files, final int key) {
        // The dialog is shown before the worker starts; every one of the three callbacks below
        // dismisses it, so each outcome ends the wait.
        showWaitDialog();
        // The upload call is made from a new thread instead of the one that called upload.
        new Thread(new Runnable() {
            @Override
            public void run() {
                API.uploadImageFile(files, new MKListener() {
                    @Override
                    public void onSuccess(QWBaseObject baseObject) {
                        dismissWaitDialog();
                        UploadImageResponse response = (UploadImageResponse) baseObject;
                        // Only key 812 goes on to change the head image; any other key just closes
                        // the dialog. The name comes from the first returned picture, so getPics()
                        // must hold at least one entry or indexing [0] throws.
                        if (key == 812) {
                          updateHeadUrl(response.getPics()[0].getImgName());
                        }
                    }

                    @Override
                    public void onFail(QWBaseObject baseObject) {
                        dismissWaitDialog();
                        // Shows the server's message from the failure object; onError has no
                        // object and shows a fixed upload-failed text instead.
                        ToastUtil.showShort(mActivity, baseObject.getMessage());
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
     * Second step of the head change: tells the server the new image name, and only after that
     * succeeds stores the name locally and reloads the view, so a failed call leaves both the
     * shown image and the stored path as they were.
     */
    private void  updateHeadUrl(final String imageUrl){
        showWaitDialog();
        API.updateHeadUrl(imageUrl, new CommonCallback<DoLoginModel>() {
            @Override
            public void onSuccess(DoLoginModel doLoginModel) {
                dismissWaitDialog();
                DoLoginModel userModel = UserCentenerUtils.getUserModel(mActivity);
                // Same guard as in onResume: the stored path changes only when a user model with
                // data is stored.
                if (ObjectUtils.isNotEmpty(userModel)&&ObjectUtils.isNotEmpty(userModel.getData())) {
                    UserCentenerUtils.setHeadUrl(mActivity,imageUrl);
                    // Reloads from the newly stored path, so this URL is the one onResume will
                    // build on the next resume.
                    QWImageLoader.getInstance().displayPlaceImage(UrlConfig.getBaseImageUrl() + UserCentenerUtils.getHeadUrl(mActivity), R.mipmap.ic_head, mine_head_cv);
                }
            }

            @Override
            public void onFailure(String errCode, String errMsg) {
                dismissWaitDialog();
                // The server's errCode and errMsg are replaced by a fixed failure message.
                ToastUtil.showShort(mActivity, "修改头像失败");
            }
        });
    }
}
