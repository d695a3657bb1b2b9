/*
 * Groups a parent category name, a list of child ProductCategoryModel entries and the currently
 * chosen entry, with plain getters and setters.
 */
package com.ralnolor.library.model.home;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 上传商品分类级联数据
 */
public class PublishCateResultModel implements Serializable
{
	private String superCateName;
	/**
	 * Both start non-null, so the getters return an empty list and a fresh model until a setter
	 * replaces them; passing null to a setter brings back null.
	 */
	private ArrayList<ProductCategoryModel> productCategoryModels = new ArrayList<>();
	private ProductCategoryModel currentCategoryModel = new ProductCategoryModel();

	public String getSuperCateName()
	{
		return superCateName;
	}

	public void setSuperCateName(String superCateName)
	{
		this.superCateName = superCateName;
	}

	public ProductCategoryModel getCurrentCategoryModel()
	{
		return currentCategoryModel;
	}

	public void setCurrentCategoryModel(ProductCategoryModel currentCategoryModel)
	{
		this.currentCategoryModel = currentCategoryModel;
	}

	public ArrayList<ProductCategoryModel> getProductCategoryModels()
	{
		return productCategoryModels;
	}

	public void setProductCategoryModels(ArrayList<ProductCategoryModel> productCategoryModels)
	{
		this.productCategoryModels = productCategoryModels;
	}
}
