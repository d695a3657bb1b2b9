/*
 * Shows the user's virtual account, with balance figures from one request and a paged list of
 * records from a second request in a RecyclerView under pull-to-refresh. Each onResume resets to
 * the first page and fires both requests. The list request stores its latest reply in the shared
 * response field. The PageUtils listener callbacks read the list from that field and either
 * replace the adapter's data (pull) or append to it (load more). refreshDataView then switches the
 * status layout between content and empty and stops the refresh animations.
 */
package com.alsalor.business.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.mine.adapter.VirtualAccountAdapter;
import com.alsalor.business.utils.ObjectUtils;
import com.ralnolor.library.model.mine.AccountResponse;
import com.ralnolor.library.model.mine.BankCardInfoModel;
import com.ralnolor.library.uikit.StatusLayout;
import com.ralnolor.library.utils.BigDecimalUtils;
import com.ralnolor.library.utils.PageUtils;
import com.ralnolor.library.utils.QWStorage;
import com.ralnolor.library.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;

public class VirtualAccountActivity extends BaseActivity {

    @BindView(R.id.virtualMoneyTv)
    TextView virtualMoneyTv;
    @BindView(R.id.balance_cash_tv)
    TextView balanceCashTv;
    @BindView(R.id.waitdrawalMoneyTv)
    TextView waitdrawalMoneyTv;
    @BindView(R.id.withdrawalMoneyTv)
    TextView withdrawalMoneyTv;
    @BindView(R.id.balance_ll)
    LinearLayout balanceLl;
    @BindView(R.id.virtual_rv)
    RecyclerView recyclerView;
    @BindView(R.id.virtual_refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.virtual_status)
    StatusLayout status;

    private VirtualAccountAdapter adapter;
    private PageUtils pageUtil;
    /**
     * Holds the last list reply that had a non-null list. The PageUtils callbacks read from it, so
     * they depend on a request having succeeded before they run.
     */
    private AccountResponse response;


    /**
     * Gets the bank area, card number, bank name and bank number copied from the account reply.
     */
    private BankCardInfoModel bankCardInfoModel = new BankCardInfoModel();
    public static void startActionActivity(Context context) {
        context.startActivity(new Intent(context,VirtualAccountActivity.class));
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Shows the wait dialog and dismisses it on both success and failure. Amounts are formatted to
     * two decimal places. If the account is empty, the text views keep whatever they showed
     * before. On failure the toast shows the message with the code appended.
     */
    private void initData(){
        showWaitDialog();
        API.accountVirtual(new CommonCallback<AccountResponse>() {
            @Override
            public void onSuccess(AccountResponse response) {
                dismissWaitDialog();
                if(ObjectUtils.isNotEmpty(response.getAccount())){
                    virtualMoneyTv.setText(BigDecimalUtils.getMoneyValue(response.getAccount().getVirtualMoney(),2));
                    waitdrawalMoneyTv.setText(BigDecimalUtils.getMoneyValue(response.getAccount().getWaitdrawalMoney(),2));
                    withdrawalMoneyTv.setText(BigDecimalUtils.getMoneyValue(response.getAccount().getWithdrawalMoney(),2));
                    bankCardInfoModel.setBankArea(response.getAccount().getBankArea());
                    bankCardInfoModel.setBankCardNo(response.getAccount().getBankCardNo());
                    bankCardInfoModel.setBankName(response.getAccount().getBankName());
                    bankCardInfoModel.setBankNo(response.getAccount().getBankNo());

                    QWStorage.setStringValue(mActivity,"bankUuid",response.getBankUuid()); // 储存银行卡id
                }

            }

            @Override
            public void onFailure(String code, String message) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity,message+code);
            }
        });
    }

    private void initView() {
        // PageUtils is built around the refresh layout and supplies the page number and page size
        // that every list request sends.
        pageUtil = new PageUtils(refresh);
        adapter = new VirtualAccountAdapter(mActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);
        // Retrying from the error state shows the loading view and requests the current page
        // again, without resetting it.
        status.setRetryListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                status.showLoading();
                getWithdrawList();
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getWithdrawList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh goes back to the first page before requesting. Load-more sends
                // whatever page number PageUtils currently holds.
                pageUtil.resetNowPage();
                getWithdrawList();
            }
        });
        pageUtil.setPageUtilListener(new PageUtils.PageUtilListener() {
            @Override
            public void onPagePullDataFinish() {
                // Used for a first-page pull: the adapter's data is replaced wholesale with the
                // stored reply's list.
                ArrayList data = new ArrayList<>();
                Collections.addAll(data, response.getList());
                adapter.setData(data);
                adapter.notifyDataSetChanged();
                refreshDataView();
            }

            @Override
            public void onPageLoadMoreDataFinish() {
                ArrayList data = new ArrayList<>();
                Collections.addAll(data, response.getList());
                // Load-more appends to the adapter's existing list, so earlier pages stay on
                // screen.
                adapter.getData().addAll(data);
                adapter.notifyDataSetChanged();
                refreshDataView();
            }
        });

    }
    /**
     * Does nothing when status or refresh is null. Both finish calls run, so whichever gesture
     * started the request stops animating. For example, an adapter with zero items shows the empty
     * view.
     */
    private void refreshDataView() {
        if (ObjectUtils.isNotEmpty(status) && ObjectUtils.isNotEmpty(refresh)) {
            if (adapter.getData().size() > 0) {
                status.showContent();
            } else {
                status.showEmpty();
            }
            refresh.finishRefresh();
            refresh.finishLoadMore();
        }
    }

    private void getWithdrawList() {
        API.getWithdrawList(pageUtil.getNowPage(), pageUtil.getPageShow(), new CommonCallback<AccountResponse>() {
            @Override
            public void onSuccess(AccountResponse result) {
                // A reply with a null list leaves the stored response and total page count
                // unchanged, but the view is still refreshed from the adapter's current data.
                if (result.getList() != null) {
                    response = result;
                    pageUtil.setTotalPage(result.getTotalPage());
                }
                refreshDataView();
            }

            @Override
            public void onFailure(String code, String msg) {
                // On failure both animations are stopped and the status layout shows its error
                // state with the server message.
                if (ObjectUtils.isNotEmpty(recyclerView) && ObjectUtils.isNotEmpty(status)) {
                    refresh.finishRefresh();
                    refresh.finishLoadMore();
                    status.setErrorText(msg);
                    status.showError();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first showing, so balances and the list are reloaded
        // from page one each time.
        pageUtil.resetNowPage();
        initData();
        getWithdrawList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_virtual;
    }

    /**
     * Tapping the balance cash text opens the withdrawal screen.
     */
    @OnClick(R.id.balance_cash_tv)
    public void onViewClicked() {
        WithdrawActivity.startActionActivity(mActivity);
    }
}
