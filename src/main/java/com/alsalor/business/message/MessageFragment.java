/*
 * Shows a paged, pull-to-refresh list of system messages for the current store. Each load calls
 * API.getSysMessageList with the page number and page size held by pageUtil. On success the
 * response is kept in respone and its total page count is handed to pageUtil. The PageUtils
 * listener then either replaces the adapter's list (first page) or appends to it (further pages),
 * and switches the StatusLayout between content and empty. Refresh, the retry button, becoming
 * visible again and a RefreshListEvent from EventBus all go through initData, and all but
 * load-more and retry reset to the first page.
 */
package com.alsalor.business.message;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseFragment;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.message.adapter.MessageAdapter;
import com.alsalor.business.utils.ObjectUtils;
import com.alsalor.business.utils.UserCentenerUtils;
import com.ralnolor.library.model.event.RefreshListEvent;
import com.ralnolor.library.model.message.MessageResponse;
import com.ralnolor.library.uikit.StatusLayout;
import com.ralnolor.library.uikit.TitleBar;
import com.ralnolor.library.utils.PageUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageFragment extends BaseFragment {

    public static final String TAG = "MessageFragment";
    @BindView(R.id.message_titleBar)
    TitleBar titleBar;
    @BindView(R.id.msg_rv)
    RecyclerView recyclerView;
    @BindView(R.id.msg_refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.msg_status)
    StatusLayout status;

    /**
     * Owns the displayed list; the pager callbacks write into it directly.
     */
    private MessageAdapter adapter;

    private PageUtils pageUtil;
    /**
     * Holds the latest successful response; the pager callbacks read its data, so it must be set
     * before they run.
     */
    private MessageResponse respone;


    /**
     * The arguments bundle is empty; the instance is configured only through its views and the
     * network.
     */
    public static MessageFragment newInstance() {
        Bundle args = new Bundle();
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_message;
    }

    @Override
    public void onViewCreatedFragment(View view, Bundle savedInstanceState) {
        // The guard stops a second register call when the view is created again, which EventBus
        // would reject for an already-registered subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        titleBar.getDefaultLeft().setVisibility(View.GONE);
        pageUtil = new PageUtils(refresh);
        adapter = new MessageAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Retry keeps the current page number and only shows the loading state before reloading.
        status.setRetryListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                status.showLoading();
                initData();
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh must reset before loading, or it would fetch the current page instead of
                // the first.
                pageUtil.resetNowPage();
                initData();
            }
        });

        pageUtil.setPageUtilListener(new PageUtils.PageUtilListener() {
            @Override
            public void onPagePullDataFinish() {
                // Copies the response's message array into a new list, which then becomes the
                // adapter's whole list.
                ArrayList<MessageResponse.MessagModel> list = new ArrayList<MessageResponse.MessagModel>();
                Collections.addAll(list, respone.getData());
                adapter.setMessageData(list);
                adapter.notifyDataSetChanged();
                refreshDataView();
            }

            @Override
            public void onPageLoadMoreDataFinish() {
                ArrayList<MessageResponse.MessagModel> list = new ArrayList<MessageResponse.MessagModel>();
                Collections.addAll(list, respone.getData());
                // Appends to the adapter's live list, which works because getMessageData returns
                // the list itself rather than a copy.
                adapter.getMessageData().addAll(list);
                adapter.notifyDataSetChanged();
                refreshDataView();
            }
        });
    }

    private void refreshDataView() {
        if (ObjectUtils.isNotEmpty(status)) {
            // For example, zero messages after a load shows the empty view, while one or more
            // shows the content.
            if (adapter.getMessageData().size() > 0) {
                status.showContent();
            } else {
                status.showEmpty();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads from the first page each time the fragment is shown again, and does nothing when
        // it is hidden.
        if (!hidden){
            pageUtil.resetNowPage();
            initData();
        }

    }

    /**
     * Received on the main thread when a message detail is marked read, and reloads from the first
     * page so read states update.
     */
    @Subscribe(sticky=true,threadMode = ThreadMode.MAIN)
    public void onEventMessage(RefreshListEvent event){
        pageUtil.resetNowPage();
        initData();
    }

    private void initData() {
        // A second request is sent for every trigger; nothing here cancels or skips one already in
        // flight.
        API.getSysMessageList(pageUtil.getNowPage(), pageUtil.getPageShow(), UserCentenerUtils.getStoreUuid(mActivity), new CommonCallback<MessageResponse>() {
            @Override
            public void onSuccess(MessageResponse data) {
                // A null payload leaves respone, the page count and the view unchanged.
                if (data.getData() != null) {
                    respone = data;
                    pageUtil.setTotalPage(data.getTotalPage());
                    refreshDataView();
                }
            }

            @Override
            public void onFailure(String code, String message) {
                // The refresh and load-more spinners are stopped and the error shows the message
                // with the code appended directly after it.
                if (ObjectUtils.isNotEmpty(refresh)&& ObjectUtils.isNotEmpty(status)){
                    refresh.finishRefresh();
                    refresh.finishLoadMore();
                    status.setErrorText(message+code);
                    status.showError();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistration is paired with the register in onViewCreatedFragment so EventBus keeps no
        // reference once the fragment is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
