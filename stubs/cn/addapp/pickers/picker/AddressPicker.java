// Stand-in for android-pickers AddressPicker (not served by the registry): linked province, city and county wheels.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import cn.addapp.pickers.entity.Area;
import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.listeners.OnLinkageListener;

/**
 * Builds three NumberPicker wheels in one dialog row from the province list; changing the province
 * refills the city and county wheels, changing the city refills the county wheel, and OK gives the
 * listener the current province, city and county, the county being null when its wheel is hidden
 * or the city has none.
 */
public class AddressPicker extends WheelPicker {
    private final ArrayList<Province> provinces;
    private boolean hideProvince, hideCounty;
    private String[] selected = {"", "", ""};
    private NumberPicker provinceWheel, cityWheel, countyWheel;
    private OnLinkageListener listener;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        super(activity);
        this.provinces = provinces;
    }

    /** A hidden province wheel stays on the selected (or first) province. */
    public void setHideProvince(boolean hide) {
        hideProvince = hide;
    }

    /** With the county wheel hidden, no county is answered. */
    public void setHideCounty(boolean hide) {
        hideCounty = hide;
    }

    /** Names to start on; a name not found starts on the first entry. */
    public void setSelectedItem(String province, String city, String county) {
        selected = new String[]{province, city, county};
    }

    public void setOnLinkageListener(OnLinkageListener listener) {
        this.listener = listener;
    }

    @Override
    void build(AlertDialog.Builder builder) {
        LinearLayout row = row();
        provinceWheel = wheel(row);
        cityWheel = wheel(row);
        countyWheel = wheel(row);
        if (hideProvince) provinceWheel.setVisibility(View.GONE);
        if (hideCounty) countyWheel.setVisibility(View.GONE);
        fill(provinceWheel, provinces, selected[0]);
        fill(cityWheel, province().getCities(), selected[1]);
        fill(countyWheel, city().getCounties(), selected[2]);
        provinceWheel.setOnValueChangedListener((p, o, v) -> {
            fill(cityWheel, province().getCities(), null);
            fill(countyWheel, city().getCounties(), null);
        });
        cityWheel.setOnValueChangedListener((p, o, v) -> fill(countyWheel, city().getCounties(), null));
        builder.setView(row).setPositiveButton(android.R.string.ok, (d, w) -> {
            if (listener != null) listener.onAddressPicked(province(), city(), hideCounty ? null : county());
        });
    }

    private Province province() {
        return provinces.get(provinceWheel.getValue());
    }

    private City city() {
        return province().getCities().get(cityWheel.getValue());
    }

    private County county() {
        List<County> counties = city().getCounties();
        return counties.isEmpty() ? null : counties.get(countyWheel.getValue());
    }

    /** Shows the names of areas on the wheel, starting on the one named name. */
    private static void fill(NumberPicker wheel, List<? extends Area> areas, String name) {
        String[] names = new String[Math.max(1, areas.size())];
        names[0] = "";
        int start = 0;
        for (int i = 0; i < areas.size(); i++) {
            names[i] = areas.get(i).getAreaName();
            if (names[i].equals(name)) start = i;
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(start);
    }
}
