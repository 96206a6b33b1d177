/*
 * Maps a JSON commodity-detail payload onto a tree of plain objects using Gson. The outer bean
 * holds one DataBean under the key data. DataBean holds the product's scalar fields plus seven
 * lists of nested beans: standards, tags, brands, parameters, pictures, instances and attributes.
 * Gson fills fields by reflection, matching each field name to a JSON key unless @SerializedName
 * names the key, so it never calls the setters. Apart from plain getters and setters, the only
 * behavior is one toString override on ProductStandardJsonBean. Every nested class implements
 * Serializable, so a DataBean can go through Java serialization together with its lists.
 */
package com.zensano.zensano.activityorfragment.business.supplier.commodity.spdetail;

import com.google.gson.annotations.SerializedName;
import com.zensano.zensano.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson also fills fields this class inherits from BaseBean, because its reflective adapter walks
 * the superclass chain; the only field this class adds is data.
 */
public class CommodityDetailBean extends BaseBean {

    /**
     * Stays null when the payload has no data key or holds JSON null there, so callers must check
     * it before calling any DataBean getter.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds one product's top-level fields. Keys missing from the JSON leave numeric fields at 0
     * or 0.0 and String and List fields at null. A missing price therefore reads the same as a
     * price of zero.
     */
    public static class DataBean implements Serializable {
        /**
         * Gson's double reading accepts a JSON number or a quoted numeric string such as "12.5". A
         * non-numeric string makes the whole parse fail with JsonSyntaxException, not just this
         * field.
         */
        private double default_price;
        private String product_code;
        private String product_describe;
        private String type;
        private String allowreply;
        private double point;
        private String shortcut_code;
        private String source_area;
        private String id;
        private String create_date;
        /**
         * is_single and is_stock are ints, while is_commend, is_show and is_shelf on this bean are
         * Strings. So 1 or "1" parses here, but "true" or a JSON boolean makes the parse fail for
         * these two fields.
         */
        private int is_single;
        private String product_class_id;
        private String audit_state;
        private String is_commend;
        /**
         * Gson treats a dotted name as one literal key, not a path into a nested object. This
         * field is read only from a top-level key spelled exactly product_class_id.class_name,
         * separate from product_class_id above.
         */
        @SerializedName("product_class_id.class_name")
        private String _$Product_class_idClass_name3;
        private String product_picture;
        /**
         * abstract is a reserved word in Java, so no field can carry that name. The annotation
         * lets this renamed field receive the JSON key abstract.
         */
        @SerializedName("abstract")
        private String abstractX;
        private String product_name;
        private double sale_price;
        /**
         * Kept as a String, so whatever token the server sends (for example "1" or "Y") arrives
         * unchanged. Gson also stores a JSON number here as its text form. Comparisons must
         * therefore be done as strings.
         */
        private String is_show;
        private int is_stock;
        private String app_area;
        private double market_price;
        private String custom_class_id;
        private String is_shelf;
        private String thumb_product_picture;
        /**
         * Each list stays null, not empty, when its key is absent. Code that iterates them needs a
         * null check. Gson builds them as ArrayList, which keeps them serializable along with the
         * element beans.
         */
        private List<ProductStandardJsonBean> product_standard_json;
        private List<ProductTagsCboxsBean> product_tags_cboxs;
        private List<ProductBrandsCboxsBean> product_brands_cboxs;
        private List<ProductParamsJsonBean> product_params_json;
        private List<LstPicsBean> lstPics;
        private List<ProductInstanceJsonBean> product_instance_json;
        private List<ProductAttributeJsonBean> product_attribute_json;

        /**
         * These accessors serve the app's own code only, since Gson writes the fields directly.
         * Changing or removing one does not affect parsing.
         */
        public String getProduct_describe() {
            return product_describe;
        }

        public void setProduct_describe(String product_describe) {
            this.product_describe = product_describe;
        }

        public double getDefault_price() {
            return default_price;
        }

        public void setDefault_price(double default_price) {
            this.default_price = default_price;
        }

        public String getProduct_code() {
            return product_code;
        }

        public void setProduct_code(String product_code) {
            this.product_code = product_code;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAllowreply() {
            return allowreply;
        }

        public void setAllowreply(String allowreply) {
            this.allowreply = allowreply;
        }

        public double getPoint() {
            return point;
        }

        public void setPoint(double point) {
            this.point = point;
        }

        public String getShortcut_code() {
            return shortcut_code;
        }

        public void setShortcut_code(String shortcut_code) {
            this.shortcut_code = shortcut_code;
        }

        public String getSource_area() {
            return source_area;
        }

        public void setSource_area(String source_area) {
            this.source_area = source_area;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public int getIs_single() {
            return is_single;
        }

        public void setIs_single(int is_single) {
            this.is_single = is_single;
        }

        public String getProduct_class_id() {
            return product_class_id;
        }

        public void setProduct_class_id(String product_class_id) {
            this.product_class_id = product_class_id;
        }

        public String getAudit_state() {
            return audit_state;
        }

        public void setAudit_state(String audit_state) {
            this.audit_state = audit_state;
        }

        public String getIs_commend() {
            return is_commend;
        }

        public void setIs_commend(String is_commend) {
            this.is_commend = is_commend;
        }

        public String get_$Product_class_idClass_name3() {
            return _$Product_class_idClass_name3;
        }

        public void set_$Product_class_idClass_name3(String _$Product_class_idClass_name3) {
            this._$Product_class_idClass_name3 = _$Product_class_idClass_name3;
        }

        public String getProduct_picture() {
            return product_picture;
        }

        public void setProduct_picture(String product_picture) {
            this.product_picture = product_picture;
        }

        /**
         * Returns the text from the JSON key abstract. Null if the key was absent.
         */
        public String getAbstractX() {
            return abstractX;
        }

        public void setAbstractX(String abstractX) {
            this.abstractX = abstractX;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public double getSale_price() {
            return sale_price;
        }

        public void setSale_price(double sale_price) {
            this.sale_price = sale_price;
        }

        public String getIs_show() {
            return is_show;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public int getIs_stock() {
            return is_stock;
        }

        public void setIs_stock(int is_stock) {
            this.is_stock = is_stock;
        }

        public String getApp_area() {
            return app_area;
        }

        public void setApp_area(String app_area) {
            this.app_area = app_area;
        }

        public double getMarket_price() {
            return market_price;
        }

        public void setMarket_price(double market_price) {
            this.market_price = market_price;
        }

        public String getCustom_class_id() {
            return custom_class_id;
        }

        public void setCustom_class_id(String custom_class_id) {
            this.custom_class_id = custom_class_id;
        }

        public String getIs_shelf() {
            return is_shelf;
        }

        public void setIs_shelf(String is_shelf) {
            this.is_shelf = is_shelf;
        }

        public String getThumb_product_picture() {
            return thumb_product_picture;
        }

        public void setThumb_product_picture(String thumb_product_picture) {
            this.thumb_product_picture = thumb_product_picture;
        }

        /**
         * Returns the stored list itself, not a copy. Sorting or filtering it in place changes
         * what every other holder of this DataBean sees. The same holds for each list getter
         * below.
         */
        public List<ProductStandardJsonBean> getProduct_standard_json() {
            return product_standard_json;
        }

        public void setProduct_standard_json(List<ProductStandardJsonBean> product_standard_json) {
            this.product_standard_json = product_standard_json;
        }

        public List<ProductTagsCboxsBean> getProduct_tags_cboxs() {
            return product_tags_cboxs;
        }

        public void setProduct_tags_cboxs(List<ProductTagsCboxsBean> product_tags_cboxs) {
            this.product_tags_cboxs = product_tags_cboxs;
        }

        public List<ProductBrandsCboxsBean> getProduct_brands_cboxs() {
            return product_brands_cboxs;
        }

        public void setProduct_brands_cboxs(List<ProductBrandsCboxsBean> product_brands_cboxs) {
            this.product_brands_cboxs = product_brands_cboxs;
        }

        public List<ProductParamsJsonBean> getProduct_params_json() {
            return product_params_json;
        }

        public void setProduct_params_json(List<ProductParamsJsonBean> product_params_json) {
            this.product_params_json = product_params_json;
        }

        public List<LstPicsBean> getLstPics() {
            return lstPics;
        }

        public void setLstPics(List<LstPicsBean> lstPics) {
            this.lstPics = lstPics;
        }

        public List<ProductInstanceJsonBean> getProduct_instance_json() {
            return product_instance_json;
        }

        public void setProduct_instance_json(List<ProductInstanceJsonBean> product_instance_json) {
            this.product_instance_json = product_instance_json;
        }

        public List<ProductAttributeJsonBean> getProduct_attribute_json() {
            return product_attribute_json;
        }

        public void setProduct_attribute_json(List<ProductAttributeJsonBean> product_attribute_json) {
            this.product_attribute_json = product_attribute_json;
        }

        /**
         * One specification group of the product. It holds a name, an id, a sort number and its
         * own list of option items.
         */
        public static class ProductStandardJsonBean implements Serializable {
            private String standard_name;
            private String id;
            /**
             * Defaults to 0 when missing, so in an ascending sort by this value a group without a
             * sort key lands among the first.
             */
            private int sort;
            private List<ProductStandardItemJsonBean> product_standard_item_json;

            /**
             * Builds a readable dump field by field. For example, standard_name "Color", id "7",
             * sort 2 and an empty item list give ProductStandardJsonBean{standard_name='Color',
             * id='7', sort=2, product_standard_item_json=[]}. A null list prints as null. Items
             * print through List.toString, and ProductStandardItemJsonBean defines no toString of
             * its own, so each item shows the class name and hash code.
             */
            @Override
            public String toString() {
                return "ProductStandardJsonBean{" +
                        "standard_name='" + standard_name + '\'' +
                        ", id='" + id + '\'' +
                        ", sort=" + sort +
                        ", product_standard_item_json=" + product_standard_item_json +
                        '}';
            }

            public String getStandard_name() {
                return standard_name;
            }

            public void setStandard_name(String standard_name) {
                this.standard_name = standard_name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public List<ProductStandardItemJsonBean> getProduct_standard_item_json() {
                return product_standard_item_json;
            }

            public void setProduct_standard_item_json(List<ProductStandardItemJsonBean> product_standard_item_json) {
                this.product_standard_item_json = product_standard_item_json;
            }

            /**
             * One option inside a specification group. It holds a display name, an id and a sort
             * value that, like the group's, defaults to 0 when absent.
             */
            public static class ProductStandardItemJsonBean implements Serializable {
                private String item_name;
                private int sort;
                private String id;

                public String getItem_name() {
                    return item_name;
                }

                public void setItem_name(String item_name) {
                    this.item_name = item_name;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }
        }

        /**
         * A tag attached to the product. It carries two separate identifiers, id and
         * product_tag_id, each read from its own key, plus the tag_name text.
         */
        public static class ProductTagsCboxsBean implements Serializable {
            private String id;
            private String product_tag_id;
            private String tag_name;

            public String getTag_name() {
                return tag_name;
            }

            public void setTag_name(String tag_name) {
                this.tag_name = tag_name;
            }

            public String getProduct_tag_id() {
                return product_tag_id;
            }

            public void setProduct_tag_id(String product_tag_id) {
                this.product_tag_id = product_tag_id;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * A brand attached to the product, with the same three-field shape as the tag bean: a
         * name, product_brand_id and its own id.
         */
        public static class ProductBrandsCboxsBean implements Serializable {
            private String brand_name;
            private String product_brand_id;
            private String id;

            public String getBrand_name() {
                return brand_name;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }

            public String getProduct_brand_id() {
                return product_brand_id;
            }

            public void setProduct_brand_id(String product_brand_id) {
                this.product_brand_id = product_brand_id;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * One parameter entry. The plain id keys sit next to the display names that the server
         * sends under dotted keys.
         */
        public static class ProductParamsJsonBean implements Serializable {
            private String product_params_id;
            private String id;
            private int sort;
            private String product_main_id;
            /**
             * Read from the literal top-level key product_params_id.param_name, not from an object
             * nested under product_params_id. The digits in the field name play no part in the
             * key.
             */
            @SerializedName("product_params_id.param_name")
            private String _$Product_params_idParam_name128;
            /**
             * Like the field above, the whole dotted string is the key Gson matches. This one
             * pairs with product_params_item_id below.
             */
            @SerializedName("product_params_item_id.param_name")
            private String _$Product_params_item_idParam_name13;
            private String product_params_item_id;

            public String getProduct_params_id() {
                return product_params_id;
            }

            public void setProduct_params_id(String product_params_id) {
                this.product_params_id = product_params_id;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getProduct_main_id() {
                return product_main_id;
            }

            public void setProduct_main_id(String product_main_id) {
                this.product_main_id = product_main_id;
            }

            public String get_$Product_params_idParam_name128() {
                return _$Product_params_idParam_name128;
            }

            public void set_$Product_params_idParam_name128(String _$Product_params_idParam_name128) {
                this._$Product_params_idParam_name128 = _$Product_params_idParam_name128;
            }

            public String get_$Product_params_item_idParam_name13() {
                return _$Product_params_item_idParam_name13;
            }

            public void set_$Product_params_item_idParam_name13(String _$Product_params_item_idParam_name13) {
                this._$Product_params_item_idParam_name13 = _$Product_params_item_idParam_name13;
            }

            public String getProduct_params_item_id() {
                return product_params_item_id;
            }

            public void setProduct_params_item_id(String product_params_item_id) {
                this.product_params_item_id = product_params_item_id;
            }
        }

        /**
         * One picture entry for the product's image list. Only big_picture and id are read; any
         * other keys in each element are ignored by Gson.
         */
        public static class LstPicsBean implements Serializable {
            private String big_picture;
            private String id;

            public String getBig_picture() {
                return big_picture;
            }

            public void setBig_picture(String big_picture) {
                this.big_picture = big_picture;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * One purchasable instance of the product, carrying its own prices, stock counts and
         * flags. All numeric fields are primitives, so a missing key cannot be told apart from a
         * real zero.
         */
        public static class ProductInstanceJsonBean implements Serializable {
            /**
             * The instance's yes/no style fields is_unified_price and is_infinity_stock are
             * Strings. is_shelf on this bean is an int, so each must be compared in its own type.
             */
            private String is_unified_price;
            private double lost_rate;
            private String product_item_code;
            private double standard_sale_price;
            private String id;
            private int orginal_stock;
            private int lock_stock;
            private String create_date;
            private double supplier_price;
            private String product_standard;
            private int sort;
            private String product_main_id;
            /**
             * Parsed with Gson's int reading. A fractional JSON value such as 3.5 fails the whole
             * parse, and a value beyond the int range fails too, rather than being clamped.
             */
            private int stock_quantity;
            private String product_name;
            /**
             * Kept as raw text. When this flag indicates unlimited stock, the numeric stock fields
             * around it may still hold whatever number the server sent, including 0.
             */
            private String is_infinity_stock;
            private int default_stock;
            private String unit;
            private int max_stock;
            /**
             * max_price and min_price are stored as sent. Nothing here checks that min_price is
             * not greater than max_price, or that either brackets the sale or supplier prices.
             */
            private double max_price;
            private double min_price;
            private double supplier_suggest_price;
            private String app_area;
            private double purchase_price;
            private int min_stock;
            /**
             * This is an int, while DataBean.is_shelf is a String. JSON "1" parses into both, but
             * a non-numeric value like "Y" fails only here.
             */
            private int is_shelf;

            public String getIs_unified_price() {
                return is_unified_price;
            }

            public void setIs_unified_price(String is_unified_price) {
                this.is_unified_price = is_unified_price;
            }

            public double getLost_rate() {
                return lost_rate;
            }

            public void setLost_rate(double lost_rate) {
                this.lost_rate = lost_rate;
            }

            public String getProduct_item_code() {
                return product_item_code;
            }

            public void setProduct_item_code(String product_item_code) {
                this.product_item_code = product_item_code;
            }

            public double getStandard_sale_price() {
                return standard_sale_price;
            }

            public void setStandard_sale_price(double standard_sale_price) {
                this.standard_sale_price = standard_sale_price;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getOrginal_stock() {
                return orginal_stock;
            }

            public void setOrginal_stock(int orginal_stock) {
                this.orginal_stock = orginal_stock;
            }

            public int getLock_stock() {
                return lock_stock;
            }

            public void setLock_stock(int lock_stock) {
                this.lock_stock = lock_stock;
            }

            public String getCreate_date() {
                return create_date;
            }

            public void setCreate_date(String create_date) {
                this.create_date = create_date;
            }

            public double getSupplier_price() {
                return supplier_price;
            }

            public void setSupplier_price(double supplier_price) {
                this.supplier_price = supplier_price;
            }

            public String getProduct_standard() {
                return product_standard;
            }

            public void setProduct_standard(String product_standard) {
                this.product_standard = product_standard;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getProduct_main_id() {
                return product_main_id;
            }

            public void setProduct_main_id(String product_main_id) {
                this.product_main_id = product_main_id;
            }

            public int getStock_quantity() {
                return stock_quantity;
            }

            public void setStock_quantity(int stock_quantity) {
                this.stock_quantity = stock_quantity;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public String getIs_infinity_stock() {
                return is_infinity_stock;
            }

            public void setIs_infinity_stock(String is_infinity_stock) {
                this.is_infinity_stock = is_infinity_stock;
            }

            public int getDefault_stock() {
                return default_stock;
            }

            public void setDefault_stock(int default_stock) {
                this.default_stock = default_stock;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public int getMax_stock() {
                return max_stock;
            }

            public void setMax_stock(int max_stock) {
                this.max_stock = max_stock;
            }

            public double getMax_price() {
                return max_price;
            }

            public void setMax_price(double max_price) {
                this.max_price = max_price;
            }

            public double getMin_price() {
                return min_price;
            }

            public void setMin_price(double min_price) {
                this.min_price = min_price;
            }

            public double getSupplier_suggest_price() {
                return supplier_suggest_price;
            }

            public void setSupplier_suggest_price(double supplier_suggest_price) {
                this.supplier_suggest_price = supplier_suggest_price;
            }

            public String getApp_area() {
                return app_area;
            }

            public void setApp_area(String app_area) {
                this.app_area = app_area;
            }

            public double getPurchase_price() {
                return purchase_price;
            }

            public void setPurchase_price(double purchase_price) {
                this.purchase_price = purchase_price;
            }

            public int getMin_stock() {
                return min_stock;
            }

            public void setMin_stock(int min_stock) {
                this.min_stock = min_stock;
            }

            public int getIs_shelf() {
                return is_shelf;
            }

            public void setIs_shelf(int is_shelf) {
                this.is_shelf = is_shelf;
            }
        }

        /**
         * One attribute entry, shaped like the parameter bean: attribute and item ids plus display
         * names that arrive under dotted keys.
         */
        public static class ProductAttributeJsonBean implements Serializable {
            /**
             * Matched to the literal key product_attribute_item_id.param_name, which is separate
             * from the plain product_attribute_item_id field further down.
             */
            @SerializedName("product_attribute_item_id.param_name")
            private String _$Product_attribute_item_idParam_name33;
            /**
             * Matched to the literal key product_attribute_id.param_name. The numeric suffix on
             * the field name has no effect on which key is read.
             */
            @SerializedName("product_attribute_id.param_name")
            private String _$Product_attribute_idParam_name154;
            private String product_main_id;
            private String product_attribute_item_id;
            private String id;
            private int sort;
            private String product_attribute_id;

            /**
             * Returns the value read from product_attribute_id.param_name, or null when the
             * payload omitted that literal dotted key.
             */
            public String get_$Product_attribute_idParam_name154() {
                return _$Product_attribute_idParam_name154;
            }

            public void set_$Product_attribute_idParam_name154(String _$Product_attribute_idParam_name154) {
                this._$Product_attribute_idParam_name154 = _$Product_attribute_idParam_name154;
            }

            public String getProduct_attribute_id() {
                return product_attribute_id;
            }

            public void setProduct_attribute_id(String product_attribute_id) {
                this.product_attribute_id = product_attribute_id;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String get_$Product_attribute_item_idParam_name33() {
                return _$Product_attribute_item_idParam_name33;
            }

            /**
             * Setting this changes only the Java object. Gson writes it back under the dotted key
             * when the bean is serialized with the same annotations.
             */
            public void set_$Product_attribute_item_idParam_name33(
                    String _$Product_attribute_item_idParam_name33) {
                this._$Product_attribute_item_idParam_name33 =
                        _$Product_attribute_item_idParam_name33;
            }

            public String getProduct_main_id() {
                return product_main_id;
            }

            public void setProduct_main_id(String product_main_id) {
                this.product_main_id = product_main_id;
            }

            public String getProduct_attribute_item_id() {
                return product_attribute_item_id;
            }

            public void setProduct_attribute_item_id(String product_attribute_item_id) {
                this.product_attribute_item_id = product_attribute_item_id;
            }
        }
    }
}
