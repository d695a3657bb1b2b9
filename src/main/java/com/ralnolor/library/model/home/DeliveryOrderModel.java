/*
 * Serializable type that declares no fields or methods of its own.
 */
package com.ralnolor.library.model.home;

import java.io.Serializable;

public class DeliveryOrderModel implements Serializable {
}
