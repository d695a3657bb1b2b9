/*
 * Shows a store's auto-reply messages in a paged, pull-to-refresh list. The user can add a message
 * through a dialog or pick one through the adapter callback. Each resume triggers an automatic
 * refresh, which resets the page and calls initData. A successful load stores the response in
 * respone and sets the total page count. The PageUtils listener then replaces the adapter rows on
 * a pull or appends to them on load-more. StatusLayout switches between content, empty and error
 * views, and its retry button reloads the current page.
 */
package com.alsalor.business.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.kongzue.dialog.v3.CustomDialog;
import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.mine.adapter.AutoReplyAdapter;
import com.alsalor.business.utils.ObjectUtils;
import com.alsalor.business.utils.UserCentenerUtils;
import com.ralnolor.library.model.home.DoLoginModel;
import com.ralnolor.library.model.message.MessageAutoReply;
import com.ralnolor.library.model.message.MessageResponse;
import com.ralnolor.library.uikit.StatusLayout;
import com.ralnolor.library.uikit.TitleBar;
import com.ralnolor.library.utils.PageUtils;
import com.ralnolor.library.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;

public class AutoReplyActivity extends BaseActivity {

    @BindView(R.id.autoReply_titleBar)
    TitleBar autoReplyTitleBar;
    @BindView(R.id.autoReply_rv)
    RecyclerView recyclerView;
    @BindView(R.id.autoReply_refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.autoReply_status)
    StatusLayout status;


    /**
     * Holds the rows; refreshDataView reads its size to choose between the content and empty
     * views.
     */
    private AutoReplyAdapter adapter;
    /**
     * Tracks current page, page size and total pages; built in initView around refresh.
     */
    private PageUtils pageUtil;
    /**
     * Latest page response. It is written only by initData's success callback and read by both
     * PageUtils listener methods.
     */
    private MessageResponse respone;


    /**
     * 启动该页面
     */
    public static void startActionActivity(@NonNull Context context) {
        context.startActivity(new Intent(context, AutoReplyActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auto_reply;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // The title bar's right button opens the add dialog; OnNoDoubleClickListener filters rapid
        // repeat taps.
        autoReplyTitleBar.getDefaultRight().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                addMessage();
            }
        });
        // The list loads in onResume, which always follows.
        initView();
    }

    /**
     * Blank text is rejected with a toast and the dialog stays open. Otherwise a new message for
     * the current store is built, serialized to JSON with fastjson and posted.
     */
    private void addMessage() {
        CustomDialog.build(mActivity, R.layout.dialog_add_message, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                EditText editText = v.findViewById(R.id.dialog_cotentEt);
                TextView sureBtn = v.findViewById(R.id.dialog_confirmTv);
                ImageView closeIv = v.findViewById(R.id.dialog_closeIv);
                closeIv.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        dialog.doDismiss();
                    }
                });
                sureBtn.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                            ToastUtil.showShort(mActivity, "消息内容不能为空");
                        } else {
                            MessageAutoReply model = new MessageAutoReply();
                            model.setContent(editText.getText().toString().trim());
                            model.setIsDefault("0");
                            model.setStoreUuid(UserCentenerUtils.getStoreUuid(mActivity));
                            showWaitDialog();
                            API.createMessageSeting(JSON.toJSONString(model), new CommonCallback<DoLoginModel>() {
                                @Override
                                public void onSuccess(DoLoginModel model) {
                                    dismissWaitDialog();
                                    ToastUtil.showShort(mActivity, model.getMessage());
                                    // On success the dialog closes and autoRefresh reloads from a
                                    // reset page. On failure the dialog stays open, so the typed
                                    // text is kept.
                                    dialog.doDismiss();
                                    refresh.autoRefresh();
                                }
                                @Override
                                public void onFailure(String code, String message) {
                                    dismissWaitDialog();
                                    ToastUtil.showShort(mActivity, message+code);
                                }
                            });

                        }
                    }
                });
            }

        }).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the list reloads each time the user comes back,
        // not only on first open.
        refresh.autoRefresh();
    }

    private void initView() {
        // Created before the listeners below, which call into it.
        pageUtil = new PageUtils(refresh);
        adapter = new AutoReplyAdapter(mActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);
        adapter.setItemOnClickListener(new AutoReplyAdapter.ItemOnClickListener() {
            @Override
            public void onSelectClick(String id) {
                API.updateMessageSeting(id, new CommonCallback<DoLoginModel>() {
                    @Override
                    public void onSuccess(DoLoginModel model) {
                        dismissWaitDialog();
                        refresh.autoRefresh();
                        ToastUtil.showShort(mActivity, model.getMessage());
                    }
                    @Override
                    public void onFailure(String code, String message) {
                        dismissWaitDialog();
                        ToastUtil.showShort(mActivity, message+code);
                    }
                });
            }

        });
        status.setRetryListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Retry keeps the current page number and shows the loading view while the request
                // runs.
                status.showLoading();
                initData();
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                initData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull resets the page before loading; load-more loads with the page state
                // PageUtils already holds.
                pageUtil.resetNowPage();
                initData();
            }
        });
        pageUtil.setPageUtilListener(new PageUtils.PageUtilListener() {
            @Override
            public void onPagePullDataFinish() {
                // Copies the response array into a new list that replaces what the adapter shows.
                ArrayList list = new ArrayList<>();
                Collections.addAll(list, respone.getData());
                adapter.setMessageData(list);
                adapter.notifyDataSetChanged();
                refreshDataView();
            }

            @Override
            public void onPageLoadMoreDataFinish() {
                ArrayList list = new ArrayList<>();
                Collections.addAll(list, respone.getData());
                // Appends the new page to the existing rows instead of replacing them.
                adapter.getMessageData().addAll(list);
                adapter.notifyDataSetChanged();
                refreshDataView();
            }
        });

    }


    private void refreshDataView() {
        if (ObjectUtils.isNotEmpty(status)) {
            // Shows the empty view when there are no rows, e.g. after a first page of zero items;
            // otherwise shows the content.
            if (adapter.getMessageData().size() > 0) {
                status.showContent();
            } else {
                status.showEmpty();
            }
        }
    }

    private void initData() {

        // Requests the page PageUtils reports, at its page size, for the current store.
        API.getMessageSeting(pageUtil.getNowPage(), pageUtil.getPageShow(), UserCentenerUtils.getStoreUuid(mActivity), new CommonCallback<MessageResponse>() {
            @Override
            public void onSuccess(MessageResponse model) {
                // A response whose data is null leaves respone and the page count unchanged.
                if (model.getData() != null) {
                    respone = model;
                    //初始化相应的数据
                    pageUtil.setTotalPage(model.getTotalPage());
                    refreshDataView();
                }

            }
            @Override
            public void onFailure(String code, String message) {
                // Ends the refresh and load-more spinners and shows the error with the code
                // appended. Skipped when the views are null.
                if (ObjectUtils.isNotEmpty(refresh) && ObjectUtils.isNotEmpty(status)) {
                    refresh.finishRefresh();
                    refresh.finishLoadMore();
                    status.setErrorText(message+code);
                    status.showError();
                }
            }
        });
    }
}
