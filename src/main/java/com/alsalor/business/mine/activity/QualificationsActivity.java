/*
 * Edits a store's company qualification record: it loads the current data, fills the text fields,
 * the three single photos and a grid of extra certificate photos, then sends everything back in
 * one update. Each picked image is uploaded at once through onActivityResult and upload, and only
 * the name the server returns is kept, in bussinessLicensePhoto, legalIdCard1, legalIdCard2 or
 * imgNames. Tapping save sends those names, not files. selectList drives the grid while imgNames
 * holds the matching server names entry for entry, so the two must change together. Request codes
 * tie each picker launch to the field its upload result fills.
 */
package com.alsalor.business.mine.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.config.UrlConfig;
import com.alsalor.business.management.adapter.GridImageAdapter;
import com.alsalor.business.utils.ObjectUtils;
import com.alsalor.business.utils.QWImageLoader;
import com.alsalor.business.utils.UserCentenerUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.ralnolor.library.http.callback.MKListener;
import com.ralnolor.library.model.base.QWBaseObject;
import com.ralnolor.library.model.base.QWBaseResponse;
import com.ralnolor.library.model.home.UploadImageResponse;
import com.ralnolor.library.model.mine.CompanyRespone;
import com.ralnolor.library.uikit.TitleBar;
import com.ralnolor.library.utils.FullyGridLayoutManager;
import com.ralnolor.library.utils.ToastUtil;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QualificationsActivity extends BaseActivity {
    @BindView(R.id.qualifTitleBar)
    TitleBar qualifTitleBar;
    @BindView(R.id.companyNameEt)
    EditText companyNameEt;
    @BindView(R.id.licenseNumberEt)
    EditText licenseNumberEt;
    @BindView(R.id.legalPersonEt)
    EditText legalPersonEt;
    @BindView(R.id.legalPersonIcEt)
    EditText legalPersonIcEt;
    @BindView(R.id.qualifiRangeEt)
    TextView qualifiRangeEt;
    @BindView(R.id.qualifiBusinessIv)
    ImageView qualifiBusinessIv;
    @BindView(R.id.qualifiFrontIv)
    ImageView qualifiFrontIv;
    @BindView(R.id.qualifiBackIv)
    ImageView qualifiBackIv;
    @BindView(R.id.qualifiAddTv)
    TextView qualifiAddTv;
    @BindView(R.id.qualifiSaveTv)
    TextView qualifiSaveTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    /**
     * Grid contents. Loaded certificates carry the base image URL plus the stored name, while
     * uploads carry the path from the upload response. The list is handed to imageAdapter and to
     * the preview.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private PopupWindow pop;
    /**
     * Server-side names of the extra certificates, in the same order as selectList; they are
     * joined with commas on save.
     */
    private ArrayList<String> imgNames=new ArrayList<>();
    /**
     * Server names of the licence photo and the two ID photos. Each is set from the loaded record,
     * replaced after each upload and sent as it stands on save. One stays null if neither the load
     * nor an upload ever set it.
     */
    private String bussinessLicensePhoto,otherCertificates,legalIdCard1,legalIdCard2;
    private GridImageAdapter imageAdapter;
    /**
     * Starts the screen with no extras; all data comes from the server on load.
     */
    public static void startActionActivity(Context context) {
        Intent intent = new Intent(context, QualificationsActivity.class);

        context.startActivity(intent);
    }


    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // One listener for the three pictures and the 添加 and 保存 views, all routed to
        // onViewClicked; these are set here rather than by binding annotations.
        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        for (View v : new View[]{qualifiBusinessIv, qualifiFrontIv, qualifiBackIv, qualifiAddTv, qualifiSaveTv}) {
            v.setOnClickListener(listener);
        }

        // initData only starts the request; its success callback uses imageAdapter, which
        // initUpImage creates just after.
        initData();
        initUpImage();
    }

    private void initData() {
        // Both callbacks dismiss the wait dialog, so success and failure both clear it.
        showWaitDialog();
        API.toUpdateCompanyInfo(UserCentenerUtils.getStoreUuid(mActivity), new CommonCallback<CompanyRespone>() {
            @Override
            public void onSuccess(CompanyRespone respone) {
                dismissWaitDialog();
                // Each of the three parts of the response is applied only when present, so a
                // record with no qualification part leaves the licence field, licence photo and
                // grid untouched.
                if (ObjectUtils.isNotEmpty(respone.getCompanyInfoModel())){
                    companyNameEt.setText(respone.getCompanyInfoModel().getCompanyName());
                    legalPersonEt.setText(respone.getCompanyInfoModel().getLegalPerson());
                    legalPersonIcEt.setText(respone.getCompanyInfoModel().getIdCardNumber());

                    // The pictures load from the base image URL plus the stored name, with the
                    // placeholders shown meanwhile; the bare name is what is kept for saving.
                    QWImageLoader.getInstance().displayPlaceImage(UrlConfig.getBaseImageUrl() + respone.getCompanyInfoModel().getLegalIdCard1(), R.mipmap.ic_zhengmian, qualifiFrontIv);
                    QWImageLoader.getInstance().displayPlaceImage(UrlConfig.getBaseImageUrl() + respone.getCompanyInfoModel().getLegalIdCard2(), R.mipmap.ic_beimian, qualifiBackIv);
                    legalIdCard1=respone.getCompanyInfoModel().getLegalIdCard1();
                    legalIdCard2=respone.getCompanyInfoModel().getLegalIdCard2();
                }
                if (ObjectUtils.isNotEmpty(respone.getCompanyQualificationModel())){
                    licenseNumberEt.setText(respone.getCompanyQualificationModel().getBussinessLicense());
                    QWImageLoader.getInstance().displayPlaceImage(UrlConfig.getBaseImageUrl() + respone.getCompanyQualificationModel().getBussinessLicensePhoto(), R.mipmap.ic_business, qualifiBusinessIv);
                    bussinessLicensePhoto = respone.getCompanyQualificationModel().getBussinessLicensePhoto();

                    // Stored certificates are one comma-separated string. For example,
                    // "a.jpg,b.jpg" yields two grid entries with paths base URL + a.jpg and base
                    // URL + b.jpg, and imgNames gets "a.jpg" and "b.jpg". A single name without a
                    // comma takes the else branch and adds one entry.
                    if (!TextUtils.isEmpty(respone.getCompanyQualificationModel().getOtherCertificates())) {

                        if (respone.getCompanyQualificationModel().getOtherCertificates().contains(",")){
                            String[] strs = (respone.getCompanyQualificationModel().getOtherCertificates()).split(",");

                            for (int i = 0; i < strs.length; i++) {
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(UrlConfig.getBaseImageUrl() + strs[i]);

                                selectList.add(localMedia);
                                imgNames.add(strs[i]);
                            }
                        }else {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(UrlConfig.getBaseImageUrl() + respone.getCompanyQualificationModel().getOtherCertificates());

                            selectList.add(localMedia);
                            imgNames.add(respone.getCompanyQualificationModel().getOtherCertificates());
                        }
                    }

                    // The grid is refreshed whenever the qualification part is present, even if it
                    // has no stored certificates.
                    imageAdapter.setList(selectList);
                    imageAdapter.notifyDataSetChanged();
                }
               // Joins the category names with 、 for display only; for example, A, B, C gives
               // "A、B、C". These names are not part of the save request.
               if (ObjectUtils.isNotEmpty(respone.getCategorylist())){
                   String categoryNames="";
                   for (int i = 0; i <respone.getCategorylist().size() ; i++) {
                           categoryNames+=(i==0?"":"、")+respone.getCategorylist().get(i).getCategoryName();

                   }
                   qualifiRangeEt.setText(categoryNames);
               }
            }

            @Override
            public void onFailure(String code, String message) {
                dismissWaitDialog();
                // Shows the message with the error code appended directly after it.
                ToastUtil.showShort(mActivity, message+code);

            }
        });
    }


    /**
     * Taps on the three pictures, 添加 and 保存. The pictures open the gallery for their upload
     * codes; 添加 opens the same album/camera choice as the grid's add cell.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qualifiBusinessIv:
            case R.id.qualifiFrontIv:
            case R.id.qualifiBackIv:
                // Single-image picks whose request code says which photo to replace: 7004 for the
                // licence, 7003 for the front ID picture and 7002 for the back.
                PictureSelector.create(mActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .selectionMode(PictureConfig.SINGLE)
                        .forResult(view.getId() == R.id.qualifiBusinessIv ? 7004 : view.getId() == R.id.qualifiFrontIv ? 7003 : 7002);
                break;
            case R.id.qualifiAddTv:
                showPop();
                break;
            case R.id.qualifiSaveTv:
                // Sends the current trimmed text and the image names held at this moment. The
                // certificate names are comma-joined, so ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg"
                // and an empty list becomes an empty string.
                showWaitDialog();
                API.updateCompanyInfo(UserCentenerUtils.getStoreUuid(mActivity), companyNameEt.getText().toString().trim(),
                        licenseNumberEt.getText().toString().trim(), legalPersonEt.getText().toString().trim(),
                        legalPersonIcEt.getText().toString().trim(), bussinessLicensePhoto, legalIdCard1, legalIdCard2,
                        TextUtils.join(",", imgNames), new CommonCallback<QWBaseResponse>() {
                            @Override
                            public void onSuccess(QWBaseResponse model) {
                                dismissWaitDialog();
                                // Success shows the server's message and leaves the fields as they
                                // are.
                                ToastUtil.showShort(mActivity, model.getMessage());
                            }

                            @Override
                            public void onFailure(String code, String message) {
                                dismissWaitDialog();
                                ToastUtil.showShort(mActivity, message);
                            }
                        });
                break;
        }
    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_qualifications;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns another result code and changes nothing.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
            // All picks go into one map keyed by position, wrapped in a one-element list for the
            // upload API; for example, two images give {"0": first, "1": second}.
            List<Map<String, File>> files = new ArrayList<>();
            Map<String, File> filesList = new HashMap<>();
            for (int i = 0; i < localMediaList.size(); i++) {
                String path = localMediaList.get(i).getPath();
                File scalPic = new File(path);
                filesList.put("" + i, scalPic);
            }
            files.add(filesList);

            // Codes 7004, 7003, 7002 and 188 each have a branch in upload. The first three come from
            // taps on the licence and ID pictures, 188 from the album and camera pickers in showPop.
            if (requestCode == 7004) {
                upload(files, 7004);
            } else if (requestCode == 7003) {
                upload(files, 7003);
            } else if (requestCode == 7002) {
                upload(files, 7002);
            }else if (requestCode == 7001) {
                upload(files, 7001);
            }else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // The grid shows the picks only in upload's success callback, together with
                // their server names in imgNames.
                upload(files,PictureConfig.CHOOSE_REQUEST);
            }

        }
    }

    /**
     * Uploads the files and routes the response by key. The three single-photo codes store the
     * first returned name and show its returned path in the matching picture. The multi-pick code
     * appends every returned image to imgNames and selectList. The wait dialog is dismissed on
     * success, on server failure and on error, and the request is started from a new thread.
     */
    public void upload(final List<Map<String, File>> files, final int key) {
        showWaitDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                API.uploadImageFile(files, new MKListener() {
                    @Override
                    public void onSuccess(QWBaseObject paramMKBaseObject) {
                        dismissWaitDialog();
                        UploadImageResponse response = (UploadImageResponse) paramMKBaseObject;
                        // These keys use only the first returned image, since single selection
                        // sends one file.
                        if (key == 7004) {
                            bussinessLicensePhoto = "";
                            bussinessLicensePhoto =response.getPics()[0].getImgName();
                            // Shows the returned path as it is, without the base image URL used
                            // for loaded images.
                            QWImageLoader.getInstance().displayPlaceImage(response.getPics()[0].getImgPath(), R.mipmap.ic_add_preview, qualifiBusinessIv);
                        } else if (key == 7003) {
                            legalIdCard1 = "";
                            legalIdCard1 =response.getPics()[0].getImgName();
                            QWImageLoader.getInstance().displayPlaceImage(response.getPics()[0].getImgPath(), R.mipmap.ic_add_preview, qualifiFrontIv);
                        } else if (key == 7002) {
                            legalIdCard2 = "";
                            legalIdCard2 =response.getPics()[0].getImgName();
                            QWImageLoader.getInstance().displayPlaceImage(response.getPics()[0].getImgPath(), R.mipmap.ic_add_preview, qualifiBackIv);
                        } else if (key == PictureConfig.CHOOSE_REQUEST) {
                            // Appends every returned name and grid entry in response order, after
                            // the ones loaded from the server.
                            for (int index=0;index<response.getPics().length;index++) {
                                imgNames.add(response.getPics()[index].getImgName());
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(response.getPics()[index].getImgPath());
                                selectList.add(localMedia);
                            }
                            imageAdapter.setList(selectList);
                            imageAdapter.notifyDataSetChanged();

                        }

                    }

                    @Override
                    public void onFail(QWBaseObject paramMKBaseObject) {
                        dismissWaitDialog();
                        // On failure the server message is shown, and the held names and the grid
                        // keep their previous values.
                        ToastUtil.showShort(mActivity,  paramMKBaseObject.getMessage());

                    }

                    @Override
                    public void onError() {
                        dismissWaitDialog();
                        ToastUtil.showShort(mActivity,  "上传失败");

                    }
                });

            }
        }).start();
    }
    /**
     * Sets up the certificate grid with three columns and the shared selectList as data. The add
     * cell needs a permission check before it opens the picker, tapping a picture previews it, and
     * deleting an entry removes its name.
     */
    private void initUpImage() {

        recyclerView.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        imageAdapter = new GridImageAdapter(mActivity, false, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick(GridImageAdapter imageAdapter) {
                RxPermissions rxPermissions = new RxPermissions(mActivity);
                // requestEach emits one Permission per requested permission, so with this single
                // permission accept runs once per tap.
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        if (permission.granted) {
                            showPop();
                        } else {
                            ToastUtil.showShort(mActivity, "拒绝");
                        }
                    }
                });
            }
        });
        imageAdapter.setList(selectList);
        // The album picker offers what is left of these 5.
        imageAdapter.setSelectMax(5);
        recyclerView.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v, GridImageAdapter adapter) {
                // Previews the whole list starting at the tapped position. Only media whose type
                // maps to 1 opens the preview; any other type does nothing.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(mActivity).externalPicturePreview(position, selectList);
                            break;
                    }
                }
            }

            @Override
            public void onDelClick(int position) {

                // Removes the server name at the same index as the deleted grid entry. This relies
                // on imgNames and selectList holding matching entries in matching order.
                imgNames.remove(position);
            }
        });
    }

    /**
     * Shows a bottom sheet with album, camera and cancel choices; every choice, cancel included,
     * closes the sheet after launching its picker.
     */
    private void showPop() {
        final View popupView = View.inflate(this, R.layout.layou_bottom_dialog, null);
        TextView album = (TextView) popupView.findViewById(R.id.tv_album);
        TextView camera = (TextView) popupView.findViewById(R.id.tv_camera);
        TextView tv_cancel = (TextView) popupView.findViewById(R.id.tv_cancel);
        pop = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置背景色，响应外部点击事件
        pop.setBackgroundDrawable(new ColorDrawable(0));
        //设置可触
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        // Dims the activity window to half opacity while the sheet is shown; the dismiss listener
        // restores full opacity.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.pickerview_dialogAnim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
                int id = v.getId();
                switch (id) {

                    case R.id.tv_album:
                        PictureSelector.create(mActivity)
                                .openGallery(PictureMimeType.ofImage())
                                .isCamera(false)// 是否显示拍照按钮
                                .maxSelectNum(5 - selectList.size())// 最大图片选择数量
                                .minSelectNum(1)// 最小选择数量
                                .imageSpanCount(4)// 每行显示个数
                                .selectionMode(PictureConfig.MULTIPLE)// 多选
                                .forResult(PictureConfig.CHOOSE_REQUEST);

                        break;
                    case R.id.tv_camera:


                        // The camera result comes back under the same request code as the album,
                        // so both go through the same upload branch.
                        PictureSelector.create(mActivity)
                                .openCamera(PictureMimeType.ofImage())
                                .isCamera(false)// 是否显示拍照按钮
                                .forResult(PictureConfig.CHOOSE_REQUEST);


                        break;
                }
                // Runs after the picker launch, so the sheet closes as the picker opens.
                closePopupWindow();
            }
        };
        album.setOnClickListener(listener);
        camera.setOnClickListener(listener);
        tv_cancel.setOnClickListener(listener);
    }

    /**
     * Dismisses the sheet if it is showing and drops the reference; extra calls do nothing.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

}
