/*
 * Holds a purchase order detail response parsed by Gson, with the order lines under data. Each
 * DataBean maps one JSON line object: plain fields match their JSON keys by name, while
 * @SerializedName maps dotted keys carrying values of the parent order, which cannot be Java
 * identifiers, onto ordinary fields. The getters and setters only read and write those fields, and
 * the adapter reads them through the getters to fill its rows.
 */
package com.zensano.zensano.activityorfragment.business.supplier.purchase;

import com.google.gson.annotations.SerializedName;
import com.zensano.zensano.bean.BaseBean;

import java.util.List;

public class PurchaseOrderDetailBean extends BaseBean {

    /**
     * Stays null when the response has no data key, since Gson leaves absent fields at their Java
     * default instead of creating an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One purchase order line. Fields missing from the JSON keep Java defaults: null for the
     * Strings, 0 for the int and double fields.
     */
    public static class DataBean {

        private String id;
        private String goods_code;
        /**
         * Read as a double, so the adapter's display joins it to unit in decimal form, for example
         * 12.0 followed by the unit text.
         */
        private double quantity;
        private String goods_name;
        private String state;
        private String seller_order_no;
        /**
         * Gson reads the JSON key "purchase_order_id.no" into purchaseOrderNo; the five annotated
         * fields below work the same way with their own dotted keys.
         */
        @SerializedName(value = "purchase_order_id.no")
        private String purchaseOrderNo;

        @SerializedName("purchase_order_id.purchaser_account")
        private String purchaserAccount;
        @SerializedName("purchase_order_id.order_date")
        private String purchaseOrderDate;
        @SerializedName("purchase_order_id.purchaser_name")
        private String purchaserName;
        @SerializedName("purchase_order_id.supplier_account")
        private String supplierAccount;
        @SerializedName("purchase_order_id.supplier_name")
        private String supplierName;
        /**
         * Missing from the JSON gives 0, which the adapter then shows as "0" in the hh view.
         */
        private int line_number;
        private String type;
        private double residue_quantity;
        private String purchase_plant_name;
        private String deliver_date;
        private String delivert_flag;
        private String purchase_plant_account;
        private String unit;
        private int seller_order_detail_line_number;

        /**
         * Accessor names play no part in parsing, since Gson reads and writes the fields directly;
         * renaming these methods affects only callers such as the adapter.
         */
        public String get_$Purchase_order_idSupplier_name157() {
            return supplierName;
        }

        public void set_$Purchase_order_idSupplier_name157(String supplierName) {
            this.supplierName = supplierName;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public double getQuantity() {
            return quantity;
        }

        public void setQuantity(double quantity) {
            this.quantity = quantity;
        }

        /**
         * The adapter shows this value after its fixed label text in the order number view; a null
         * value there appears as the text "null".
         */
        public String get_$Purchase_order_idNo168() {
            return purchaseOrderNo;
        }

        public void set_$Purchase_order_idNo168(String purchaseOrderNo) {
            this.purchaseOrderNo = purchaseOrderNo;
        }

        public String get_$Purchase_order_idOrder_date9() {
            return purchaseOrderDate;
        }

        public void set_$Purchase_order_idOrder_date9(String purchaseOrderDate) {
            this.purchaseOrderDate = purchaseOrderDate;
        }

        public int getSeller_order_detail_line_number() {
            return seller_order_detail_line_number;
        }

        public void setSeller_order_detail_line_number(int seller_order_detail_line_number) {
            this.seller_order_detail_line_number = seller_order_detail_line_number;
        }

        public String getGoods_code() {
            return goods_code;
        }

        public void setGoods_code(String goods_code) {
            this.goods_code = goods_code;
        }

        /**
         * A null or empty value makes the adapter hide the whole cgs name row.
         */
        public String get_$Purchase_order_idPurchaser_name205() {
            return purchaserName;
        }

        public void set_$Purchase_order_idPurchaser_name205(String purchaserName) {
            this.purchaserName = purchaserName;
        }

        public double getResidue_quantity() {
            return residue_quantity;
        }

        public void setResidue_quantity(double residue_quantity) {
            this.residue_quantity = residue_quantity;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String get_$Purchase_order_idPurchaser_account42() {
            return purchaserAccount;
        }

        public void set_$Purchase_order_idPurchaser_account42(String purchaserAccount) {
            this.purchaserAccount = purchaserAccount;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public int getLine_number() {
            return line_number;
        }

        public void setLine_number(int line_number) {
            this.line_number = line_number;
        }

        /**
         * A null or empty value makes the adapter hide the jhrq row; otherwise the string is shown
         * as given, with no date parsing.
         */
        public String getDeliver_date() {
            return deliver_date;
        }

        public void setDeliver_date(String deliver_date) {
            this.deliver_date = deliver_date;
        }

        public String getDelivert_flag() {
            return delivert_flag;
        }

        public void setDelivert_flag(String delivert_flag) {
            this.delivert_flag = delivert_flag;
        }

        /**
         * This value, not the purchaser account, fills the adapter's cgs account row, which is
         * hidden when it is null or empty.
         */
        public String get_$Purchase_order_idSupplier_account221() {
            return supplierAccount;
        }

        public void set_$Purchase_order_idSupplier_account221(String supplierAccount) {
            this.supplierAccount = supplierAccount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * The adapter compares this string exactly against four state literals to choose its
         * visible rows and button, so a different spelling or extra spaces show no button.
         */
        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        /**
         * A null or empty value hides the adapter's cggc name row; the account below controls its
         * own row separately.
         */
        public String getPurchase_plant_name() {
            return purchase_plant_name;
        }

        public void setPurchase_plant_name(String purchase_plant_name) {
            this.purchase_plant_name = purchase_plant_name;
        }

        public String getSeller_order_no() {
            return seller_order_no;
        }

        public void setSeller_order_no(String seller_order_no) {
            this.seller_order_no = seller_order_no;
        }

        public String getPurchase_plant_account() {
            return purchase_plant_account;
        }

        public void setPurchase_plant_account(String purchase_plant_account) {
            this.purchase_plant_account = purchase_plant_account;
        }
    }
}
