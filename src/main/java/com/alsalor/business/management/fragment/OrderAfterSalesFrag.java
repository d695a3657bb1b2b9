/*
 * Lists after-sale applications for one status in a paged, pull-to-refresh list and lets the
 * merchant act on each row. initData fetches the page PageUtils points to, and PageUtils' listener
 * either replaces or extends the adapter's rows. Agree and refuse open a dialog that collects a
 * reason and one to three pictures, then compress and upload them and send the returned image
 * names with the decision. Confirming receipt asks once and calls the API directly. Every
 * successful action calls autoRefresh so the list reloads, and a keyword from EventBus filters
 * every later request.
 */
package com.alsalor.business.management.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.CustomDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseFragment;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.activity.OrderAfterSalesDetailsActivity;
import com.alsalor.business.management.adapter.GridImageAdapter;
import com.alsalor.business.management.adapter.OrderAfterSalesAdapter;
import com.alsalor.business.utils.ObjectUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralnolor.library.http.callback.MKListener;
import com.ralnolor.library.model.base.QWBaseObject;
import com.ralnolor.library.model.event.RefreshListEvent;
import com.ralnolor.library.model.home.AfterSaleResponse;
import com.ralnolor.library.model.home.DoLoginModel;
import com.ralnolor.library.model.home.UploadImageResponse;
import com.ralnolor.library.uikit.LuBanCompress.LuBanUtils;
import com.ralnolor.library.uikit.StatusLayout;
import com.ralnolor.library.utils.FullyGridLayoutManager;
import com.ralnolor.library.utils.PageUtils;
import com.ralnolor.library.utils.StringUtils;
import com.ralnolor.library.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 售后申请列表：一个状态一页，分页加载，关键词来自 RefreshListEvent；行内可同意、拒绝（原因+图片）和确认收货。
 */
public class OrderAfterSalesFrag extends BaseFragment {
    @BindView(R.id.reduction_rcv)
    RecyclerView recyclerView;
    @BindView(R.id.reduction_refresh)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.reduction_status)
    StatusLayout statusLayout;

    /**
     * The page callbacks set below read respone, which initData stores before it calls
     * setTotalPage.
     */
    private PageUtils pageUtil;
    private OrderAfterSalesAdapter adapter;
    /**
     * Holds the last response that had a data list; a reply with a null list leaves the previous
     * one in place.
     */
    private AfterSaleResponse respone;

    private String mTitle;
    private String mState;
    /**
     * Empty means no filter; onEventMessage replaces it.
     */
    private String searchName = "";

    private GridImageAdapter gridImageAdapter;//审核对话框的图片控件，对话框关闭后为空
    /**
     * One list object shared by the dialog's grid (setList keeps this same list) and the picker
     * result, so clearing or refilling it changes what the grid shows.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    public OrderAfterSalesFrag() {
    }

    /**
     * Stores title and state and calls setPage, but onViewCreatedFragment overwrites both fields
     * from the arguments.
     */
    public OrderAfterSalesFrag(String title, String state) {
        mTitle = title;
        mState = state;
        setPage(title, state);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_salse_reduction;
    }

    @Override
    public void onViewCreatedFragment(View view, Bundle savedInstanceState) {
        // The arguments must carry "title" and "status"; these values replace whatever the
        // constructor stored.
        mTitle = getArguments().getString("title");
        mState = getArguments().getString("status");
        // EventBus refuses a second register of the same subscriber, so registering is skipped
        // when the view is recreated on a fragment that is still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Listeners and the PageUtils instance must exist before the first request, because its
        // callbacks use them.
        doAction();
        initData();
    }

    private void doAction() {
        pageUtil = new PageUtils(refreshlayout);
        adapter = new OrderAfterSalesAdapter(getContext(), mTitle);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        adapter.setItemOnClickListener(new OrderAfterSalesAdapter.ItemOnClickListener() {
            @Override
            public void onClickSignfor(View v, String id) {
                MessageDialog.show(mActivity, "提示", "是否确认收货？", "确定", "取消").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        toConfirmReceipt(id);
                        // Returning false lets the dialog close after the confirm button is
                        // pressed.
                        return false;
                    }
                });
            }

            @Override
            public void onClickRefuse(View v, String id) {
                // Type 0 means refuse and 1 means agree; uploadFile picks the API call by this
                // value.
                showHandleDesDialog(id, 0);
            }

            @Override
            public void onClickAgree(View v, String id) {
                showHandleDesDialog(id, 1);
            }

            @Override
            public void onRootClick(View v, String id) {
                OrderAfterSalesDetailsActivity.startActionActivity(mActivity, id);
            }
        });

        statusLayout.setRetryListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Retry repeats the request with the current page and keyword.
                statusLayout.showLoading();
                initData();
            }
        });

        refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh resets the page first, so the reply replaces the list; load-more
                // requests the page as PageUtils holds it.
                pageUtil.resetNowPage();
                initData();
            }
        });

        pageUtil.setPageUtilListener(new PageUtils.PageUtilListener() {
            @Override
            public void onPagePullDataFinish() {
                // The response carries an array; it is copied into a new list that replaces the
                // adapter's rows.
                ArrayList dataList = new ArrayList<>();
                Collections.addAll(dataList, respone.getDataList());
                adapter.setData(dataList);
                refreshDataView();
            }

            @Override
            public void onPageLoadMoreDataFinish() {
                ArrayList dataList = new ArrayList<>();
                Collections.addAll(dataList, respone.getDataList());
                // Appends to the adapter's own list, so earlier pages stay and the new rows follow
                // them.
                adapter.getData().addAll(dataList);
                adapter.notifyDataSetChanged();
                refreshDataView();
            }
        });
    }

    private void initData() {
        API.getAfterSaleApplyList(pageUtil.getNowPage(), pageUtil.getPageShow(), mState, searchName,
                new CommonCallback<AfterSaleResponse>() {
                    @Override
                    public void onSuccess(AfterSaleResponse response) {
                        // A reply without a data list keeps the previous respone and total;
                        // refreshDataView still stops the spinners and picks the content or empty
                        // view.
                        if (response.getDataList() != null) {
                            respone = response;
                            pageUtil.setTotalPage(response.getTotalPage());
                        }
                        refreshDataView();
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // Checks both views first, because the reply can arrive after the view is
                        // gone.
                        if (ObjectUtils.isNotEmpty(refreshlayout) && ObjectUtils.isNotEmpty(statusLayout)) {
                            refreshlayout.finishRefresh();
                            refreshlayout.finishLoadMore();
                            statusLayout.setErrorText(msg);
                            statusLayout.showError();
                        }
                    }
                });
    }

    //确认收货
    private void toConfirmReceipt(String uuid) {
        // The wait dialog stays up until one of the two callbacks closes it.
        showWaitDialog();
        API.toConfirmReceipt(uuid, new CommonCallback<DoLoginModel>() {
            @Override
            public void onSuccess(DoLoginModel model) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, model.getMessage());
                // Triggers a full reload so the row shows its new status.
                refreshlayout.autoRefresh();
            }

            @Override
            public void onFailure(String code, String message) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, message + code);
            }
        });
    }

    //审核原因和图片 type 0 拒绝 1 同意
    private void showHandleDesDialog(String uuid, int type) {
        // Each dialog starts with no pictures; the same list object is kept so the grid and
        // onActivityResult keep sharing it.
        selectList.clear();
        CustomDialog.build(mActivity, R.layout.dialog_refuse, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                EditText dialogReason = v.findViewById(R.id.dialog_reasonEt);
                TextView dialogConfirm = v.findViewById(R.id.dialog_confirmTv);
                ImageView dialogClose = v.findViewById(R.id.dialog_logout_closeIv);
                RecyclerView dialogPicRv = v.findViewById(R.id.dialog_pic_rv);

                // Three columns, matching the limit of three pictures.
                dialogPicRv.setLayoutManager(new FullyGridLayoutManager(mActivity, 3, GridLayoutManager.VERTICAL, false));
                gridImageAdapter = new GridImageAdapter(mActivity, false, new GridImageAdapter.onAddPicClickListener() {
                    @Override
                    public void onAddPicClick(GridImageAdapter adapter) {
                        // 结果回到宿主 Activity，再由它转发给本页 onActivityResult
                        PictureSelector.create(mActivity)
                                .openGallery(PictureMimeType.ofImage())
                                .isCamera(false)
                                .maxSelectNum(3)
                                .minSelectNum(1)
                                .imageSpanCount(3)
                                .previewImage(true)
                                .compress(true)
                                .selectionMedia(selectList)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                });
                // Matches maxSelectNum, so the add cell disappears once three pictures are chosen.
                gridImageAdapter.setSelectMax(3);
                gridImageAdapter.setList(selectList);
                dialogPicRv.setAdapter(gridImageAdapter);
                dialogClose.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // Clearing the field tells onActivityResult that no dialog is waiting for
                        // pictures.
                        gridImageAdapter = null;
                        dialog.doDismiss();
                    }
                });
                dialogConfirm.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        String reason = dialogReason.getText().toString().trim();
                        // Both a reason and at least one picture are required before anything is
                        // sent.
                        if (StringUtils.isEmpty(reason)) {
                            ToastUtil.showShort(mActivity, "请输入原因");
                            return;
                        }
                        if (selectList.size() == 0) {
                            ToastUtil.showShort(mActivity, "请选择图片");
                            return;
                        }
                        List<File> files = new ArrayList<>();
                        for (LocalMedia media : selectList) {
                            files.add(new File(media.getPath()));
                        }
                        // The dialog closes before compression; reason, uuid and type go on as
                        // captured values.
                        gridImageAdapter = null;
                        dialog.doDismiss();
                        showWaitDialog();
                        LuBanUtils.ThirdGearCompressListImage(mActivity, files, new LuBanUtils.ListCompressListener() {
                            @Override
                            public void onListSuccess(List<File> fileList) {
                                Map<String, File> fileMap = new HashMap<>();
                                // Keys are the indices as strings, so three files become "0", "1"
                                // and "2", all in one map inside a one-element list.
                                for (int j = 0; j < fileList.size(); j++) {
                                    fileMap.put(j + "", fileList.get(j));
                                }
                                List<Map<String, File>> fileMapList = new ArrayList<>();
                                fileMapList.add(fileMap);
                                uploadFile(fileMapList, reason, uuid, type);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A compression error ends the flow with the upload-failure
                                // message and sends nothing.
                                dismissWaitDialog();
                                ToastUtil.showShort(mActivity, "上传失败");
                            }

                            @Override
                            public void onStart() {
                            }
                        });
                    }
                });
            }
        }).show();
    }

    //上传图片后提交审核
    private void uploadFile(List<Map<String, File>> mapList, String handleDes, String uuid, int type) {
        // The upload request is started from a separate thread.
        new Thread(() -> API.uploadImageFile(mapList, new MKListener() {
            @Override
            public void onSuccess(QWBaseObject object) {
                UploadImageResponse response = (UploadImageResponse) object;
                // Joins image names with a comma after each, so names a and b give "a,b,"; no
                // names give an empty string.
                String bodyPics = "";
                for (int i = 0; i < response.getPics().length; i++) {
                    bodyPics += response.getPics()[i].getImgName() + ",";
                }
                CommonCallback<DoLoginModel> callback = new CommonCallback<DoLoginModel>() {
                    @Override
                    public void onSuccess(DoLoginModel model) {
                        dismissWaitDialog();
                        ToastUtil.showShort(mActivity, model.getMessage());
                        refreshlayout.autoRefresh();
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        dismissWaitDialog();
                        ToastUtil.showShort(mActivity, message + code);
                    }
                };
                // Zero refuses; any other value agrees.
                if (type == 0) {
                    API.toRefuseApplyForBuyers(handleDes, uuid, bodyPics, callback);
                } else {
                    API.toAgreedApplyForBuyers(handleDes, uuid, bodyPics, callback);
                }
            }

            @Override
            public void onFail(QWBaseObject object) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, object.getMessage());
            }

            @Override
            public void onError() {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, "上传失败");
            }
        })).start();
    }

    /**
     * 宿主 Activity 把结果转发给每一页；只有打开了审核对话框的这一页接收图片。
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replaces rather than appends, because the picker opened with the current selection
        // pre-selected and returns the whole selection.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == android.app.Activity.RESULT_OK && gridImageAdapter != null) {
            selectList.clear();
            selectList.addAll(PictureSelector.obtainMultipleResult(data));
            gridImageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 关键词保留到下一次事件（返回键清空时发送空串），翻页时仍按关键词过滤。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(RefreshListEvent refreshListEvent) {
        // A null payload counts as an empty keyword, which removes the filter.
        searchName = refreshListEvent.getData() == null ? "" : refreshListEvent.getData();
        // Without a view the reload is skipped, but the keyword is still used by the next request.
        if (ObjectUtils.isNotEmpty(refreshlayout)) {
            refreshlayout.autoRefresh();
        }
    }

    private void refreshDataView() {
        if (ObjectUtils.isNotEmpty(statusLayout) && ObjectUtils.isNotEmpty(refreshlayout)) {
            // Empty or content is chosen from all rows the adapter holds, so a later empty page
            // still shows the earlier rows.
            if (adapter.getData().size() > 0) {
                statusLayout.showContent();
            } else {
                statusLayout.showEmpty();
            }
            refreshlayout.finishRefresh();
            refreshlayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in onViewCreatedFragment, so events no longer reach a destroyed
        // fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
