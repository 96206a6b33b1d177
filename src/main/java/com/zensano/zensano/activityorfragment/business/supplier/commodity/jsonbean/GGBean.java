/*
 * Holds one flat specification record of six String fields, with no nested lists. The getters and
 * setters only store and return values; no field is parsed, required or cross-checked.
 */
package com.zensano.zensano.activityorfragment.business.supplier.commodity.jsonbean;

public class GGBean {

    /**
     * id : (规格参数主键)
     * product_standard_id : (规格参数主键)
     * product_standard_param_name : (规格名称)
     * product_standard_sort : (规格排序字段)
     * param_name : (规格参数名称)
     * sort : (规格参数排序字段)
     */

    private String product_standard_id;
    /**
     * Per the header comment, this is the specification's name, while param_name names one
     * parameter under it.
     */
    private String product_standard_param_name;
    private String product_standard_sort;
    private String param_name;
    /**
     * Per the header comment, product_standard_sort orders specifications and this sort orders
     * parameters within one.
     */
    private String sort;
    /**
     * Declared last but described first in the header comment; both id and product_standard_id are
     * Strings and nothing here relates them.
     */
    private String id;

    public String getProduct_standard_id() {
        return product_standard_id;
    }

    public void setProduct_standard_id(String product_standard_id) {
        this.product_standard_id = product_standard_id;
    }

    public String getProduct_standard_param_name() {
        return product_standard_param_name;
    }

    public void setProduct_standard_param_name(String product_standard_param_name) {
        this.product_standard_param_name = product_standard_param_name;
    }

    public String getProduct_standard_sort() {
        return product_standard_sort;
    }

    public void setProduct_standard_sort(String product_standard_sort) {
        this.product_standard_sort = product_standard_sort;
    }

    public String getParam_name() {
        return param_name;
    }

    public void setParam_name(String param_name) {
        this.param_name = param_name;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
