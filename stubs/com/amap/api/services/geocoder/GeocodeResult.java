// Stand-in for AMap services GeocodeResult (not served by the registry): the app only receives it, and never asks for one.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
