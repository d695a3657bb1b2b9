/*
 * Manages invoice settings with two grids: selectable invoice types and invoice content entries
 * that can be added and deleted. Loading is chained: getInvoiceType fetches the types, initView
 * rebuilds both adapters and listeners, and getInvoiceContentList then fills the content grid and
 * sets up deletion. Saving joins the checked type codes into one comma-separated string, sends it,
 * and fetches the types again. Adding or deleting an entry fetches only the content list again.
 * The models array is shared between the type adapter and save, which reads each entry's checked
 * flag.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kongzue.dialog.v3.CustomDialog;
import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.adapter.InvoiceChildAdapter;
import com.alsalor.business.mine.adapter.InvoiceContentAdapter;
import com.ralnolor.library.model.home.DoLoginModel;
import com.ralnolor.library.model.mine.InvoiceContentResponse;
import com.ralnolor.library.model.mine.InvoiceModel;
import com.ralnolor.library.model.mine.InvoiceResponse;
import com.ralnolor.library.utils.ToastUtil;

//开票设置
public class InvoiceSettingActivity extends BaseActivity{
    @BindView(R.id.invoice_state_rv)
    RecyclerView rvState;
    @BindView(R.id.invoice_content_rv)
    RecyclerView rvContent;
    @BindView(R.id.add_invoice_tv)
    TextView addTv;
    @BindView(R.id.invoice_saveTv)
    TextView saveTv;
    /**
     * Recreated by every initView call, so references to an earlier adapter go stale after the
     * types are fetched again.
     */
    private InvoiceChildAdapter adapter;
    private InvoiceContentAdapter contentAdapter;
    /**
     * models holds the types shown in rvState and read by save; invoiceModels holds the content
     * entries shown in rvContent.
     */
    private InvoiceModel[] models, invoiceModels;
    /**
     * Rebuilt from an empty string on each save.
     */
    private String typeCodes;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // One wait dialog covers the type request, which then loads the contents.
        showWaitDialog();
        getInvoiceType();
    }

    //获取当前店铺开票状态
    private void getInvoiceType() {
        API.getInvoiceType(new CommonCallback<InvoiceResponse>() {
            @Override
            public void onSuccess(InvoiceResponse model) {
                dismissWaitDialog();
                // The server list replaces models before initView hands it to the new type
                // adapter.
                models = model.getDataList();
                // Runs on every successful fetch, including the one after save, so both adapters
                // and all click listeners are recreated each time; the contents then fill the new one.
                initView();
                // This runs after initView because its callback uses contentAdapter, which
                // initView creates; on the first load contentAdapter is null before that.
                getInvoiceContentList();
            }

            @Override
            public void onFailure(String code, String message) {
                // On failure the content list is not requested and initView does not run, so on
                // the first load the grids get no adapters.
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, message + code);
            }
        });
    }

    //获取开票内容
    private void getInvoiceContentList() {
        API.getInvoiceContentList(new CommonCallback<InvoiceContentResponse>() {
            @Override
            public void onSuccess(InvoiceContentResponse model) {
                invoiceModels = model.getDataList();
                // The adapter was created empty by initView, so it needs a full refresh once the
                // entries arrive.
                contentAdapter.setModels(invoiceModels);
                contentAdapter.notifyDataSetChanged();
                // The delete listener is registered again on every content fetch; deletion uses
                // only the entry's uuid and ignores the position.
                contentAdapter.setOnDeleteClickListener(new InvoiceContentAdapter.OnDeleteClickLister() {
                    @Override
                    public void onDeleteClick(View v, int position, String uuid) {
                        delContent(uuid);
                    }
                });
            }

            @Override
            public void onFailure(String code, String message) {
                ToastUtil.showShort(mActivity, message + code);
            }
        });
    }

    //删除开票内容
    private void delContent(String uuid) {
        // A successful delete reloads only the content list; the type grid is left as it is.
        showWaitDialog();
        API.deleteInvoiceContent(uuid, new CommonCallback<DoLoginModel>() {
            @Override
            public void onSuccess(DoLoginModel model) {
                dismissWaitDialog();
                getInvoiceContentList();
            }

            @Override
            public void onFailure(String code, String message) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, message + code);
            }
        });
    }

    private void initView() {
        // Both grids lay items out in three columns.
        rvState.setLayoutManager(new GridLayoutManager(mActivity, 3));
        // Nested scrolling is turned off so the grid does not scroll on its own.
        rvState.setNestedScrollingEnabled(false);
        adapter = new InvoiceChildAdapter(mActivity);
        rvState.setAdapter(adapter);
        // No notify call is needed because the adapter is new and gets its data before it lays
        // out.
        adapter.setModels(models);

        rvContent.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rvContent.setNestedScrollingEnabled(false);
        contentAdapter = new InvoiceContentAdapter(mActivity);
        rvContent.setAdapter(contentAdapter);

        //保存
        saveTv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                save();
            }
        });

        //添加开票内容
        addTv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                CustomDialog.build(mActivity,
                        R.layout.dialog_add_invoice,
                        new CustomDialog.OnBindView() {
                            @Override
                            public void onBind(CustomDialog dialog, View v) {
                                EditText contentEt = (EditText) v.findViewById(R.id.dialog_cotentEt);
                                TextView confirmTv = (TextView) v.findViewById(R.id.dialog_confirmTv);
                                ImageView closeIv = (ImageView) v.findViewById(R.id.dialog_closeIv);
                                closeIv.setOnClickListener(new OnNoDoubleClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(View v) {
                                        dialog.doDismiss();
                                    }
                                });
                                confirmTv.setOnClickListener(new OnNoDoubleClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(View v) {
                                        // A name that is empty or only whitespace shows a prompt,
                                        // and no request is sent.
                                        if (TextUtils.isEmpty(contentEt.getText().toString().trim())){
                                            ToastUtil.showShort(mActivity, "内容名称不能为空");
                                        } else {
                                            showWaitDialog();
                                            // The trimmed name is sent.
                                            API.addInvoiceContent(contentEt.getText().toString().trim(), new CommonCallback<DoLoginModel>() {
                                                @Override
                                                public void onSuccess(DoLoginModel model) {
                                                    dismissWaitDialog();
                                                    // On success the list is reloaded and the dialog is
                                                    // closed; on failure the dialog stays open with the
                                                    // text kept, so the user can retry.
                                                    getInvoiceContentList();
                                                    dialog.doDismiss();
                                                }

                                                @Override
                                                public void onFailure(String code, String message) {
                                                    dismissWaitDialog();
                                                    ToastUtil.showShort(mActivity, message + code);
                                                }
                                            });
                                        }
                                    }
                                });
                            }
                        })
                        .show();
            }
        });
    }

    private void save() {
        showWaitDialog();
        typeCodes = "";
        // models is set before initView attaches this handler, so save can run only after a
        // successful type fetch.
        for (int i = 0; i < models.length; i++) {
            if (models[i].isChecked()) {
                // Each checked code is followed by a comma, e.g. checked codes "A" and "C" give
                // "A,C,", and no checked types give "".
                typeCodes = typeCodes + models[i].getTypeCode() + ",";
            }
        }
        API.updateInvoiceType(typeCodes, new CommonCallback<DoLoginModel>() {
            @Override
            public void onSuccess(DoLoginModel model) {
                dismissWaitDialog();
                // The type fetch rebuilds the adapters when its response arrives; the two lines
                // below refresh the current type adapter with the local models until then.
                getInvoiceType();
                adapter.setModels(models);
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
     * Static launcher, so callers need only a Context.
     */
    public static void startActionActivity(Context context){
        context.startActivity(new Intent(context,InvoiceSettingActivity.class));
    }
}
