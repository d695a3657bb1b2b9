/*
 * Lets the user choose between a company and a personal form and add an image for either of two
 * image slots. The two check boxes work as one exclusive choice: each click checks one box,
 * unchecks the other and swaps which input group is visible. Tapping either image slot first asks
 * for the camera permission, then shows a bottom popup whose album or camera choice opens the
 * picker. The picker's result comes back through onActivityResult, where the first image is
 * compressed behind a wait dialog. The popup is held in pop from showPop until closePopupWindow,
 * and the window stays dimmed while it is open.
 */
package com.alsalor.business.mine.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsalor.business.R;
import com.alsalor.business.base.BasePermissionActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.ralnolor.library.uikit.LuBanCompress.LuBanUtils;
import com.ralnolor.library.uikit.TitleBar;
import com.ralnolor.library.utils.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ShopManagerInfoActivity extends BasePermissionActivity {
    @BindView(R.id.info_titleBar)
    TitleBar infoTitleBar;
    @BindView(R.id.info_company_cb)
    CheckBox infoCompanyCb;
    @BindView(R.id.info_personal_cb)
    CheckBox infoPersonalCb;
    @BindView(R.id.info_company_et)
    EditText infoCompanyEt;
    @BindView(R.id.info_code_et)
    EditText infoCodeEt;
    @BindView(R.id.info_bank_et)
    EditText infoBankEt;
    @BindView(R.id.info_account_et)
    EditText infoAccountEt;
    @BindView(R.id.info_company_ll)
    LinearLayout infoCompanyLl;
    @BindView(R.id.info_name_et)
    EditText infoNameEt;
    @BindView(R.id.info_ic_et)
    EditText infoIcEt;
    @BindView(R.id.info_personal_ll)
    LinearLayout infoPersonalLl;
    @BindView(R.id.info_save_tv)
    TextView infoSaveTv;
    /**
     * Created in initView from mActivity; takePhoto needs initView to have run first, and
     * onViewCreated makes sure it has.
     */
    private RxPermissions rxPermission;
    /**
     * Passed to the album picker as its upper bound. onActivityResult compresses only the first
     * result, so one image per pick is all that is used.
     */
    private int maxSelectNum = 1;      // 相册图片张数
    /**
     * Non-null while a popup from showPop is open; closePopupWindow clears it after dismissing the
     * popup.
     */
    private PopupWindow pop; // 添加一个弹出框

    /**
     * Opens this screen with no extras, so everything it shows starts from the defaults set in
     * initView.
     */
    public static void startActionActivity(Context context) {
        Intent intent = new Intent(context, ShopManagerInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        // Binding must come before initView, because initView touches the bound check boxes and
        // layouts.
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        rxPermission = new RxPermissions(mActivity);

        // Starts on the personal form, with the personal box checked and only its layout shown,
        // the same state the personal click branch sets.
        infoPersonalCb.setChecked(true);
        infoCompanyLl.setVisibility(View.GONE);
        infoPersonalLl.setVisibility(View.VISIBLE);
    }


    @OnClick({R.id.info_company_cb, R.id.info_personal_cb, R.id.info_save_tv, R.id.info_front_iv, R.id.info_back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A click always leaves the clicked box checked, even if it already was, so the pair
            // acts like radio buttons and neither box can be switched off.
            case R.id.info_company_cb:
                infoCompanyCb.setChecked(true);
                infoPersonalCb.setChecked(false);
                infoCompanyLl.setVisibility(View.VISIBLE);
                infoPersonalLl.setVisibility(View.GONE);
                break;
            case R.id.info_personal_cb:
                infoPersonalCb.setChecked(true);
                infoCompanyCb.setChecked(false);
                infoCompanyLl.setVisibility(View.GONE);
                infoPersonalLl.setVisibility(View.VISIBLE);
                break;
            case R.id.info_save_tv:
                break;
            // Both image slots take the same path, and the result handling does not depend on
            // which one was tapped.
            case R.id.info_front_iv:
            case R.id.info_back_iv:
                takePhoto();
                break;
            default:
                break;
        }
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // requestEach emits one Permission per requested name, so with only CAMERA the consumer
        // runs once per tap.
        rxPermission
                .requestEach(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // 用户已经同意该权限
                            showPop();
                        } else {
                            // A denial only shows a toast; the popup is not shown, so neither the
                            // album nor the camera route is offered.
                            ToastUtil.showShort(mActivity, "权限拒绝");
                        }
                    }
                });
    }

    private void showPop() {
        // A new view and PopupWindow are built on every call, replacing any earlier pop reference.
        View bottomView = View.inflate(mActivity, R.layout.layou_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);

        mAlbum.setVisibility(View.VISIBLE);
        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that, together with setOutsideTouchable, a tap outside
        // the popup dismisses it.
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//设置空的背景

        pop.setOutsideTouchable(true);//点击外部消失
        pop.setFocusable(true);   //设置可以获取焦点

        // Dims the whole activity window to half opacity while the popup is up. The dismiss
        // listener below sets alpha back to 1.0, so every way of closing the popup, including an
        // outside tap, removes the dimming.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });

        //设置弹出窗体的动画效果
        pop.setAnimationStyle(R.style.pickerview_dialogAnim);

        //设置窗体显示的位置,在底部,0,0代表偏移量为0
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // One listener serves all three buttons: album and camera open the picker, cancel falls
        // through to default, and every branch ends in closePopupWindow.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Album mode allows images only, with no camera tile, between 1 and
                    // maxSelectNum picks in a one-column grid, and returns under CHOOSE_REQUEST.
                    case R.id.tv_album:
                        /*
                         * 图片选择
                         * */
                        PictureSelector.create(mActivity)
                                .openGallery(PictureMimeType.ofImage())
                                .isCamera(false)
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .imageSpanCount(1)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    // Camera mode also returns under CHOOSE_REQUEST, so onActivityResult handles a
                    // photo and an album pick the same way.
                    case R.id.tv_camera:
                        /*
                         * 拍照
                         * */
                        PictureSelector.create(mActivity)
                                .openCamera(PictureMimeType.ofImage())
                                .isCamera(false)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;

                    default:
                        break;
                }
                // Dismissing here fires the dismiss listener, which restores the window's alpha.
                closePopupWindow();
            }

        };

        mAlbum.setOnClickListener(onClickListener);
        mCamera.setOnClickListener(onClickListener);
        mCancel.setOnClickListener(onClickListener);
    }


    /***
     * 关闭窗口
     */
    public void closePopupWindow() {
        // Guarded so that a call made when no popup is showing does nothing.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                    //鲁班压缩
                    showWaitDialog();
                    // Only the first selected item's path is compressed, and the wait dialog shown
                    // just before is closed on both success and error.
                    LuBanUtils.ThirdGearCompressImage(this, localMediaList.get(0).getPath(), new LuBanUtils.CompressListener() {
                        @Override
                        public void onError(Throwable e) {
                            dismissWaitDialog();
                            ToastUtil.showShort(mActivity, "图片压缩失败");
                        }

                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(String filePath) {
                            dismissWaitDialog();
                        }
                    });
                    break;
                default:
            }
        }
    }

    @Override
    public void requestResultPermission(List<String> grantedPermissions,
                                        List<String> deniedPermissions, int requestCode) {
        // For request code 30, any denied permission closes this screen; grants and other request
        // codes cause no action.
        switch (requestCode) {
            case 30:
                // 离开当前界面
                if (!deniedPermissions.isEmpty()) {
                    finish();
                }
                break;

            default:
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_info;
    }
}
