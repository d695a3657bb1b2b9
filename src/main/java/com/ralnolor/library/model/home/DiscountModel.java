/*
 * Declares no fields or methods of its own.
 */
package com.ralnolor.library.model.home;

public class DiscountModel {
}
