/*
 * Walks the category tree below the level chosen in ProductSortActivity, starting from the
 * serialized PublishCateResultModel in the intent. Each tap appends the tapped model to the
 * model's list. A model with children replaces the rows with those children, raises depth and
 * retitles the bar. A leaf tapped after at least one descent becomes current: the model is posted
 * on EventBus, returned with INENT_RESULT_CATE_MAIN, and stored as "name,uuid" under
 * "categoryName" in QWStorage. A leaf on the first level is taken back out of the list and only a
 * toast is shown. initView runs first because both later steps use subAdapter.
 */
package com.alsalor.business.management.activity.product;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.management.adapter.ProductCateSubAdapter;
import com.alsalor.business.utils.ObjectUtils;
import com.ralnolor.library.model.home.ProductCategoryModel;
import com.ralnolor.library.model.home.PublishCateResultModel;
import com.ralnolor.library.uikit.TitleBar;
import com.ralnolor.library.utils.QWStorage;
import com.ralnolor.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class ProductSortSubActivity  extends BaseActivity {
    public static final String INTENT_CATE_MAIN="cateMain";
    /**
     * ProductSortActivity.onActivityResult checks for this result code.
     */
    public static final int INENT_RESULT_CATE_MAIN=1000;
    @BindView(R.id.recycle)
    RecyclerView recyclerView;
    private ProductCateSubAdapter subAdapter;
    /**
     * Counts the levels descended by tapping; 0 means the rows are still the ones received in the
     * intent.
     */
    private    int   depth=0;
    private PublishCateResultModel resultModel;
    @BindView(R.id.sub_title)
    TitleBar mtitleBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sort_sub;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        initView();
        initListener();
        getIntentData();
    }

    private void getIntentData() {
        // Without an intent, resultModel stays null.
        if (getIntent() == null) {
            return;
        }
        resultModel = (PublishCateResultModel) getIntent().getSerializableExtra(INTENT_CATE_MAIN);
        // The list is copied into an array because the adapter takes an array; list [A, B, C]
        // becomes rows A, B, C in that order.
        ProductCategoryModel[] productCategoryModels=new ProductCategoryModel[resultModel.getProductCategoryModels().size()];
        // The caller sets current to the last list entry, so the title shows that entry's name.
        mtitleBar.setTitle(resultModel.getCurrentCategoryModel().getCategoryName());
        for (int i=0; i<resultModel.getProductCategoryModels().size();i++){
            productCategoryModels[i]=resultModel.getProductCategoryModels().get(i);
        }
        subAdapter.setProductCategoryModels(productCategoryModels);
    }

    private void initListener() {
            subAdapter.setItemClickListener(new ProductCateSubAdapter.OnRecyclerItemClickListener() {
                @Override
                public void OnItemClickListener(int poi) {
                   ProductCategoryModel model =subAdapter.getProductCategoryModels()[poi];
                   // The append happens before the branch, so after each descent the ancestor
                   // stays in the list.
                   resultModel.getProductCategoryModels().add(model);
                    // A non-empty child list means going down one level; a null or empty one
                    // makes the tapped model the chosen leaf.
                    if (ObjectUtils.isNotEmpty(subAdapter.getProductCategoryModels()[poi].getSubCategoryList())) {
                        ++depth;
                        mtitleBar.setTitle(model.getCategoryName());
                        ProductCategoryModel[] models = model.getSubCategoryList();
                        subAdapter.setProductCategoryModels(models);
                        subAdapter.notifyDataSetChanged();
                        if (ObjectUtils.isEmpty(models)) {
                            QWStorage.setStringValue(mActivity,"categoryName",resultModel.getCurrentCategoryModel().getCategoryName()+","+resultModel.getCurrentCategoryModel().getUuid());
                            finish();
                        }
                    } else {
                        //已经是末尾了,不让再跳转
                    if (depth==0){
                        // Removes the model just appended, leaving the list as it arrived.
                        resultModel.getProductCategoryModels().remove(resultModel.getProductCategoryModels().size() - 1);
                        ToastUtil.showShort(mActivity, "该分类下没有四级分类,暂无法发布商品");
                        return;

                    }else {
                        // Example: after descending into D and tapping leaf E, the list ends [...,
                        // D, E] and current is E.
                        resultModel.setCurrentCategoryModel(model);
                        EventBus.getDefault().post(resultModel);
                        Intent intent=new Intent();
                        Bundle bundle =new Bundle();
                        bundle.putSerializable(INTENT_CATE_MAIN,resultModel);
                        intent.putExtras(bundle);
                        setResult(INENT_RESULT_CATE_MAIN,intent);
                        // The stored value is current's name and uuid joined by a comma, e.g.
                        // "E,uuid-of-E".
                        QWStorage.setStringValue(mActivity,"categoryName",resultModel.getCurrentCategoryModel().getCategoryName()+","+resultModel.getCurrentCategoryModel().getUuid());
                        finish();
                    }
                    }
                }
            });

    }

    private void initView() {
      recyclerView.setLayoutManager(new LinearLayoutManager(this));
      subAdapter=new ProductCateSubAdapter(this);
      recyclerView.setAdapter(subAdapter);
    }



}
