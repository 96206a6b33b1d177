/*
 * Holds one product class's configuration as parsed by Gson: five lists for specs, tags, brands,
 * parameters and attributes. Specs and attributes nest their selectable values one level down,
 * while tags, brands and parameters are flat rows. Each selectable row has a check flag that the
 * picking screens set. Every class down to the leaves is Serializable so the lists can be put into
 * an Intent, and most classes have setters so rows can be changed after parsing.
 */
package com.zensano.zensano.activityorfragment.business.supplier.commodity.sppz;

import com.google.gson.annotations.SerializedName;
import com.zensano.zensano.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品配置 of a product class, from AppNet.getPurchaseOrderProData: specs (规格) with their items, tags, brands,
 * parameters (csz = parameter value) and attributes with their values. check marks a picked item; the picked
 * parts go back to AddCommodityActivity as Serializable extras.
 */
public class CommodityDeployBean extends BaseBean {

    /**
     * Null when the reply has no data key, as with any field Gson does not find.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Java serialization also writes each list element, so every nested row class implements
     * Serializable too; otherwise writing the extra would fail with NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * The five lists mirror the reply's keys; any of them is null when its key is missing.
         */
        private List<ProductStandardJsonBean> product_standard_json;
        /**
         * Tag and brand rows are picked through their check flags.
         */
        private List<ProductTagJsonBean> product_tags_cboxs;
        private List<ProductBrandJsonBean> product_brands_cboxs;
        /**
         * Parameter rows, each with an entered value (csz) rather than a picked one.
         */
        private List<ProductParamJsonBean> product_params_json;
        private List<ProductAttributeJsonBean> product_attribute_json;

        public List<ProductStandardJsonBean> getProduct_standard_json() {
            return product_standard_json;
        }

        /**
         * Setters exist only for the spec, parameter and attribute lists; tag and brand lists are
         * changed in place through each row's setCheck.
         */
        public void setProduct_standard_json(List<ProductStandardJsonBean> product_standard_json) {
            this.product_standard_json = product_standard_json;
        }

        public List<ProductTagJsonBean> getProduct_tags_cboxs() {
            return product_tags_cboxs;
        }

        public List<ProductBrandJsonBean> getProduct_brands_cboxs() {
            return product_brands_cboxs;
        }

        public List<ProductParamJsonBean> getProduct_params_json() {
            return product_params_json;
        }

        public void setProduct_params_json(List<ProductParamJsonBean> product_params_json) {
            this.product_params_json = product_params_json;
        }

        public List<ProductAttributeJsonBean> getProduct_attribute_json() {
            return product_attribute_json;
        }

        public void setProduct_attribute_json(List<ProductAttributeJsonBean> product_attribute_json) {
            this.product_attribute_json = product_attribute_json;
        }

        /**
         * One spec group: its own label comes from the dotted key, and param_name below holds the
         * values a user can pick.
         */
        public static class ProductStandardJsonBean implements Serializable {

            private String id;
            /**
             * Gson treats the dotted name as one literal key, not a path into a
             * product_standard_id object.
             */
            @SerializedName("product_standard_id.param_name")
            private String _$Product_standard_idParam_name197;
            /**
             * Parsed as an int, so a value that is not a whole number makes Gson fail the whole
             * reply.
             */
            @SerializedName("product_standard_id.sort")
            private int _$Product_standard_idSort188;
            /**
             * A list of value rows (ParamNameBean), while the spec's display name is the dotted
             * field above.
             */
            private List<ParamNameBean> param_name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String get_$Product_standard_idParam_name197() {
                return _$Product_standard_idParam_name197;
            }

            public void set_$Product_standard_idParam_name197(String _$Product_standard_idParam_name197) {
                this._$Product_standard_idParam_name197 = _$Product_standard_idParam_name197;
            }

            public int get_$Product_standard_idSort188() {
                return _$Product_standard_idSort188;
            }

            public void set_$Product_standard_idSort188(int _$Product_standard_idSort188) {
                this._$Product_standard_idSort188 = _$Product_standard_idSort188;
            }

            public List<ParamNameBean> getParam_name() {
                return param_name;
            }

            public void setParam_name(List<ParamNameBean> param_name) {
                this.param_name = param_name;
            }

            /**
             * One selectable value of a spec, with its own id, label and int sort.
             */
            public static class ParamNameBean implements Serializable {

                private String id;
                private String param_name;
                private int sort;
                /**
                 * False after parsing unless the reply has a check key; setCheck marks the value
                 * as picked.
                 */
                private boolean check;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getParam_name() {
                    return param_name;
                }

                public void setParam_name(String param_name) {
                    this.param_name = param_name;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public boolean isCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }
            }
        }

        /**
         * A flat tag row; check marks it picked.
         */
        public static class ProductTagJsonBean implements Serializable {

            private String id;
            private String tag_name;
            private boolean check;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTag_name() {
                return tag_name;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }

        /**
         * Same shape as the tag row, with brand_name as the label.
         */
        public static class ProductBrandJsonBean implements Serializable {

            private String id;
            private String brand_name;
            private boolean check;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }

        /**
         * A parameter row: param_name is the label and csz holds the entered value, which starts
         * null after parsing.
         */
        public static class ProductParamJsonBean implements Serializable {

            private String id;
            private String param_name;
            /**
             * sort is a String here, while spec and attribute sort fields are int; Gson reads
             * either a JSON number or string into it.
             */
            private String sort;
            private String csz;
            /**
             * check on a parameter row marks it picked, independent of whether csz holds a value.
             */
            private boolean check;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getCsz() {
                return csz;
            }

            public void setCsz(String csz) {
                this.csz = csz;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }

        /**
         * An attribute with its selectable values, which sit under a dotted key rather than a
         * nested object.
         */
        public static class ProductAttributeJsonBean implements Serializable {

            private String id;
            private String param_name;
            private int sort;
            /**
             * One literal key containing a dot; its value must be a JSON array of ParamBean rows.
             */
            @SerializedName("product_params_item_id.param_name")
            private List<ParamBean> _$Product_params_item_idParam_name57;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getParam_name() {
                return param_name;
            }

            public void setParam_name(String param_name) {
                this.param_name = param_name;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public List<ParamBean> get_$Product_params_item_idParam_name57() {
                return _$Product_params_item_idParam_name57;
            }

            public void set_$Product_params_item_idParam_name57(List<ParamBean> _$Product_params_item_idParam_name57) {
                this._$Product_params_item_idParam_name57 = _$Product_params_item_idParam_name57;
            }

            /**
             * One selectable attribute value, with the same id, label and check shape as a tag
             * row.
             */
            public static class ParamBean implements Serializable {

                private String id;
                private String param_name;
                /**
                 * False after parsing unless the reply sets it; setCheck records the user's pick
                 * for this value.
                 */
                private boolean check;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getParam_name() {
                    return param_name;
                }

                public void setParam_name(String param_name) {
                    this.param_name = param_name;
                }

                public boolean isCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }
            }
        }
    }
}
