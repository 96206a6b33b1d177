/*
 * Declares an empty class with no fields or methods.
 */
package com.zensano.zensano.activityorfragment.business.supplier.commodity.jsonbean;

public class CeshiBean {}
