/*
 * Lists the user's bound bank cards in a swipe-menu list and lets the user either pick a default
 * card or unbind one. The adapter is built once in onViewCreated. The card list is fetched from
 * the server on every onResume, so coming back to the screen refreshes it. Setting a default and
 * unbinding each call the API and then re-run initData, which replaces the adapter's models with
 * the server's list. A successful default change also stores the card's uuid under the "bankUuid"
 * key in QWStorage.
 */
package com.alsalor.business.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.mine.adapter.BankAdapter;
import com.ralnolor.library.model.home.DoLoginModel;
import com.ralnolor.library.model.mine.BankMagResponse;
import com.ralnolor.library.uikit.SlideRecyclerView;
import com.ralnolor.library.utils.QWStorage;
import com.ralnolor.library.utils.ToastUtil;

public class BankManageActivity extends BaseActivity {


    /**
     * Bound to R.id.bank_rv; its closeMenu is used to hide an open swipe menu after a card is
     * unbound.
     */
    @BindView(R.id.bank_rv)
    SlideRecyclerView recyclerView;
    private BankAdapter adapter;

    /**
     * Starts this screen with a plain intent; the activity reads no extras.
     */
    public static void startActionActivity(Context context) {
        context.startActivity(new Intent(context, BankManageActivity.class));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

        initView();
    }

    /**
     * Fetching here rather than in onViewCreated reloads the list each time the activity returns
     * to the foreground, including after an add-card screen closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    /**
     * Shows the wait dialog and requests the bound cards. On success it hands model.getData() to
     * the adapter and redraws the whole list. On failure it toasts the message followed directly
     * by the code, e.g. message "busy" and code "500" show "busy500".
     */
    private void initData() {
        showWaitDialog();
        API.getBandBankCardList(new CommonCallback<BankMagResponse>() {
            @Override
            public void onSuccess(BankMagResponse model) {
                dismissWaitDialog();
                adapter.setModels(model.getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String code, String message) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, message + code);

            }
        });
    }

    /**
     * Must run before any initData callback arrives, since that callback writes into adapter.
     */
    private void initView() {
        adapter = new BankAdapter(mActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);
        adapter.setOnDeleteClickListener(new BankAdapter.OnDeleteClickLister() {
            @Override
            public void onRootClick(String bandUuid, boolean ischecked) {
                if (ischecked) {
                    showWaitDialog();
                    API.setDefualt(bandUuid, new CommonCallback<DoLoginModel>() {
                        @Override
                        public void onSuccess(DoLoginModel model) {
                            dismissWaitDialog();
                            // The new default is saved locally only after the server has accepted
                            // it.
                            QWStorage.setStringValue(mActivity, "bankUuid", bandUuid);
                            adapter.notifyDataSetChanged();
                            // Reloads from the server so each row's default state matches what was
                            // actually saved.
                            initData();
                            ToastUtil.showShort(mActivity, model.getMessage());
                        }

                        @Override
                        public void onFailure(String code, String message) {
                            dismissWaitDialog();
                            ToastUtil.showShort(mActivity, message + code);
                        }
                    });
                }

            }

            @Override
            public void onDeleteClick(View v, int pos, String bandUuid) {

                // Unbinding happens only from the dialog's OK button; cancelling leaves the card
                // bound.
                MessageDialog.show(mActivity, "提示", "是否解绑？", "确定", "取消")
                        .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                cancelBankCard(bandUuid);
                                return false;
                            }
                        });

            }
        });
    }

    /**
     * Sends the unbind request without a wait dialog. On success it toasts the server message,
     * reloads the list and closes any open swipe menu; on failure it only toasts message plus
     * code.
     */
    private void cancelBankCard(String bandUuid) {
        API.cancelBankCard(bandUuid, new CommonCallback<BankMagResponse>() {

            @Override
            public void onSuccess(BankMagResponse model) {
                ToastUtil.showShort(mActivity, model.getMessage());
                initData();
                recyclerView.closeMenu();
            }

            @Override
            public void onFailure(String code, String message) {
                ToastUtil.showShort(mActivity, message + code);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only when both the request code and the result code equal 200 is the toast shown; the
        // list itself is reloaded by onResume, which runs after this callback.
        if (requestCode == 200 && resultCode == 200) {
            ToastUtil.showShort(this, "银行卡添加成功,刷新列表");

        }
    }
}
