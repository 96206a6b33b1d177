/*
 * Lists three constants, ESC, TSC and CPCL, with no fields or methods.
 */
package com.zensano.zensano.activityorfragment.business.kd;

public enum  PrinterCommand {
	ESC,
	TSC,
	CPCL
    }
