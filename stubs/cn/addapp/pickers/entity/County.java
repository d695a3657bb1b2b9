// Stand-in for android-pickers County (not served by the registry): a region bean read from city.json.
package cn.addapp.pickers.entity;

public class County extends Area {
}
