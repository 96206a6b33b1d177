/*
 * Declares a response type that adds nothing to BaseBean.
 */
package com.zensano.zensano.activityorfragment.business.fcrw;

import com.zensano.zensano.bean.BaseBean;

public class FcrwBean extends BaseBean {
}
