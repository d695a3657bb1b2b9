/*
 * Supplies logistics company names to an AdapterView as one text row per company, reusing row
 * views through a holder stored in the view's tag.
 */
package com.alsalor.business.management.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alsalor.business.R;
import com.ralnolor.library.model.home.LogisticsCompanyDto.LogisticsCompanyDTO;

import java.util.ArrayList;

public class SelectCompanyAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<LogisticsCompanyDTO> dataSource;
    private LayoutInflater inflater;//布局装载器对象

    public SelectCompanyAdapter(Context context, ArrayList<LogisticsCompanyDTO> dataSource) {
        this.context = context;
        this.dataSource = dataSource;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // dataSource must be non-null, since size is called on it directly.
        return dataSource.size();
    }

    @Override
    public Object getItem(int position) {
        return dataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated, its text view is looked up once, and the holder is stored as the
        // tag. Recycled rows read the holder back from the tag and skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            //关联布局资源文件
            convertView = inflater.inflate(R.layout.item_select_company, parent, false);
            //获取布局中控件一次存到缓存中
            holder.tv_company = (TextView) convertView.findViewById(R.id.tv_company);
            //将缓存数据交给convertView
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //加载数据
        LogisticsCompanyDTO company = dataSource.get(position);
        // Runs for both new and recycled rows, so a reused view always shows the current company.
        holder.tv_company.setText(company.getCompanyName());
        return convertView;
    }

    //提高效率
    class ViewHolder {
        TextView tv_company;
    }


}
