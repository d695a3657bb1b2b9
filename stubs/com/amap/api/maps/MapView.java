// Stand-in for AMap 3D MapView (not served by the registry): a plain view that pans by drag and shows markers.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

/**
 * Draws no tiles: a plain background with the markers placed around the camera target, at 256dp
 * per 360 degrees at zoom 0, doubling per zoom level. A drag moves the camera; a tap on a marker
 * goes to the marker click listener.
 */
public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private float downX, downY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(242, 239, 233));
    }

    public AMap getMap() {
        return map;
    }

    // Nothing is loaded, cached or rendered in the background, so the lifecycle calls have no work
    // beyond dropping the markers at the end.
    public void onCreate(Bundle savedInstanceState) { }
    public void onResume() { }
    public void onPause() { }

    public void onDestroy() {
        map.markers.clear();
    }

    private float pixelsPerDegree() {
        return (float) (256 * Math.pow(2, map.getCameraPosition().zoom) / 360 * getResources().getDisplayMetrics().density);
    }

    private float[] toScreen(LatLng p) {
        LatLng t = map.getCameraPosition().target;
        float ppd = pixelsPerDegree();
        return new float[]{getWidth() / 2f + (float) (p.longitude - t.longitude) * ppd, getHeight() / 2f - (float) (p.latitude - t.latitude) * ppd};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Marker m : map.markers) {
            if (m.getIcon() == null) continue;
            Drawable icon = getContext().getDrawable(m.getIcon().getResId());
            float[] xy = toScreen(m.getPosition());
            int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : 48, h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : 48;
            icon.setBounds((int) xy[0] - w / 2, (int) xy[1] - h, (int) xy[0] + w / 2, (int) xy[1]);
            icon.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = e.getX() - downX, dy = e.getY() - downY;
            if (Math.hypot(dx, dy) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                tap(e.getX(), e.getY());
            } else {
                LatLng t = map.getCameraPosition().target;
                float ppd = pixelsPerDegree();
                map.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(t.latitude + dy / ppd, t.longitude - dx / ppd)));
            }
        }
        return true;
    }

    private void tap(float x, float y) {
        float reach = 32 * getResources().getDisplayMetrics().density;
        for (Marker m : map.markers) {
            float[] xy = toScreen(m.getPosition());
            if (Math.hypot(x - xy[0], y - xy[1]) < reach && map.markerListener != null) {
                map.markerListener.onMarkerClick(m);
                return;
            }
        }
    }
}
