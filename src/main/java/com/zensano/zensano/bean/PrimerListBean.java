/*
 * Subclasses BaseBean, adding no fields or methods of its own.
 */
package com.zensano.zensano.bean;

public class PrimerListBean extends BaseBean {
}
