// Stand-in for SmartRefreshLayout 1.x RefreshLayout (not served by the registry): the layout handed to the listeners.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
