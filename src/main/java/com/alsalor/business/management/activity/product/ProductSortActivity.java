/*
 * Shows the top-level product categories for a category type and lets the user pick a second-level
 * item inside one of them. Tapping item (poi, pos) builds a fresh PublishCateResultModel from that
 * item and its children, then opens ProductSortSubActivity for result. When the sub screen returns
 * its success code, the chosen leaf is appended to the model. The model is then returned to the
 * caller with INTENT_RESULT_FINISH and also posted on EventBus. onViewCreated must bind views and
 * create the adapter (initView) before initData and initListener touch it.
 */
package com.alsalor.business.management.activity.product;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.management.adapter.ProductSortAdapter;
import com.alsalor.business.utils.ObjectUtils;
import com.ralnolor.library.model.home.CategoryResponse;
import com.ralnolor.library.model.home.ProductCategoryModel;
import com.ralnolor.library.model.home.PublishCateResultModel;
import com.ralnolor.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * @explain:选择商品分类
 */
public class ProductSortActivity extends BaseActivity{
    @BindView(R.id.sort_recycler)
    RecyclerView sortRecycler;
    private ProductSortAdapter     sortAdapter;
    private String   categoryType;
    /**
     * The same request code is used by callers that launch this screen and by this screen when it
     * launches the sub screen.
     */
    public static final int  INTENT_REQUEST_SUB_CATE  =10002;
    public static final int  INTENT_RESULT_FINISH  =10001;
    public final static  String  INTENT_RESULT_CATE_MODEL="resultCateModel";
    /**
     * This model is replaced on every tap, so onActivityResult appends to whatever the most recent
     * tap built.
     */
    private PublishCateResultModel  resultModel=new PublishCateResultModel();


    /**
     * The caller receives the model under INTENT_RESULT_CATE_MODEL with result code
     * INTENT_RESULT_FINISH, and matches it by INTENT_REQUEST_SUB_CATE.
     */
    public static void startActionActivity(Activity activity, String categoryType) {
        Intent intent = new Intent(activity, ProductSortActivity.class);
        intent.putExtra("categoryType" ,categoryType);
        activity.startActivityForResult(intent,INTENT_REQUEST_SUB_CATE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_sort;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        // Binding has to come first because initView uses sortRecycler.
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }



    private void initView() {
        sortAdapter=new ProductSortAdapter(this);
        sortRecycler.setLayoutManager(new LinearLayoutManager(this));
        sortRecycler.setAdapter(sortAdapter);
    }

    private void initListener() {
        sortAdapter.setItemClickListener(new ProductSortAdapter.OnRecyclerItemClickListener() {
            @Override
            public void OnItemClickListener(int poi, int pos) {


                // Starting from a new model means the picks from an earlier tap never leak into
                // this one.
                resultModel=new PublishCateResultModel();
                resultModel.setSuperCateName(sortAdapter.getProductCategoryModels()[poi].getCategoryName());
                // If the tapped item has children, every child is added and current ends as the
                // last one. For children A, B, C the list becomes [A, B, C] and current is C.
                // Otherwise the item itself is added and becomes current.
                if (ObjectUtils.isNotEmpty(sortAdapter.getProductCategoryModels()[poi].getSubCategoryList()[pos]) && ObjectUtils.isNotEmpty(sortAdapter.getProductCategoryModels()[poi].getSubCategoryList()[pos].getSubCategoryList())) {
                   for (int  i = 0; i < sortAdapter.getProductCategoryModels()[poi].getSubCategoryList()[pos].getSubCategoryList().length; i++) {
                       resultModel.getProductCategoryModels().add(sortAdapter.getProductCategoryModels()[poi].getSubCategoryList()[pos].getSubCategoryList()[i]);
                       resultModel.setCurrentCategoryModel(sortAdapter.getProductCategoryModels()[poi].getSubCategoryList()[pos].getSubCategoryList()[i]);
                   }
                }else {
                    resultModel.getProductCategoryModels().add(sortAdapter.getProductCategoryModels()[poi].getSubCategoryList()[pos]);
                    resultModel.setCurrentCategoryModel(sortAdapter.getProductCategoryModels()[poi].getSubCategoryList()[pos]);
                }
                // A childless item stops here with the toast and opens nothing, though resultModel
                // already holds the item.
                if(ObjectUtils.isEmpty(sortAdapter.getProductCategoryModels()[poi].getSubCategoryList()[pos].getSubCategoryList())) {
                    ToastUtil.showShort(mActivity,"该分类下没有四级分类,暂无法发布商品");
                    return;
                }
                // The sub screen shows resultModel's list as its rows and uses current's name as
                // its title.
                Intent intent = new Intent(mActivity, ProductSortSubActivity.class);
                Bundle bundle=new Bundle();
                bundle.putSerializable(ProductSortSubActivity.INTENT_CATE_MAIN,resultModel);
                intent.putExtras(bundle);
                startActivityForResult(intent,INTENT_REQUEST_SUB_CATE);
            }
        });
    }

    private void initData() {
        // This is null when the screen was started without startActionActivity; it is passed to
        // the API unchanged.
        categoryType = getIntent().getStringExtra("categoryType");
        // The wait dialog is dismissed in both callbacks.
        showWaitDialog();
        API.toPublishProduct(categoryType, new CommonCallback<CategoryResponse>() {
            @Override
            public void onSuccess(CategoryResponse model) {
                dismissWaitDialog();
                sortAdapter.setProductCategoryModels(model.getDataList());
                sortAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                dismissWaitDialog();
                // The toast shows the error message immediately followed by the error code.
                ToastUtil.showShort(mActivity,errorMsg+errorCode);
            }

        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return without data, such as leaving the sub screen by back press, is ignored.
        if(data==null){
            return;
        }
        if(requestCode==INTENT_REQUEST_SUB_CATE&&resultCode==ProductSortSubActivity.INENT_RESULT_CATE_MAIN){
            PublishCateResultModel subModel = (PublishCateResultModel) data.getSerializableExtra(ProductSortSubActivity.INTENT_CATE_MAIN);
            // The sub screen's current model is the leaf it picked. Here it becomes current and is
            // appended to this screen's own list, after the children added on tap.
            resultModel.setCurrentCategoryModel(subModel.getCurrentCategoryModel());
            resultModel.getProductCategoryModels().add(subModel.getCurrentCategoryModel());
            Intent intent = new Intent();
            Bundle bundle=new Bundle();
            bundle.putSerializable(INTENT_RESULT_CATE_MODEL,resultModel);
            intent.putExtras(bundle);
            // The result is set before finish() so the caller receives it. The EventBus post after
            // finish() still runs because finish() only requests the close.
            setResult(INTENT_RESULT_FINISH,intent);
            finish();
            EventBus.getDefault().post(resultModel);
       }
    }
}
