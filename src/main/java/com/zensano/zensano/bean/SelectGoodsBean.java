/*
 * Holds one goods line chosen for consignment, with every value kept as a String, plus accessors
 * and a toString that prints all eight fields. Because it implements Serializable and holds only
 * Strings, an instance can be written whole with Java serialization.
 */
package com.zensano.zensano.bean;

import java.io.Serializable;

/**
 *选择托运商品的实体类
 */

public class SelectGoodsBean implements Serializable {

    private String goods_id; //商品id
    private String goods_name; //商品名称
    /**
     * Quantity, volume and weight are Strings, so callers must parse them before doing arithmetic.
     * A null or non-numeric value is stored as-is and only fails when the caller parses it.
     */
    private String goods_qty; //商品件数
    private String goods_volume; //商品体积
    private String goods_weight; //商品重量
    private String goods_pack; //商品包装
    /**
     * pay_style and pay_style_name are set separately, and nothing keeps the name in step with
     * pay_style.
     */
    private String pay_style; //托运方式
    private String pay_style_name; //托运方式名称

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_qty() {
        return goods_qty;
    }

    public void setGoods_qty(String goods_qty) {
        this.goods_qty = goods_qty;
    }

    public String getGoods_volume() {
        return goods_volume;
    }

    public void setGoods_volume(String goods_volume) {
        this.goods_volume = goods_volume;
    }

    public String getGoods_weight() {
        return goods_weight;
    }

    public void setGoods_weight(String goods_weight) {
        this.goods_weight = goods_weight;
    }

    public String getGoods_pack() {
        return goods_pack;
    }

    public void setGoods_pack(String goods_pack) {
        this.goods_pack = goods_pack;
    }

    public String getPay_style() {
        return pay_style;
    }

    public void setPay_style(String pay_style) {
        this.pay_style = pay_style;
    }

    public String getPay_style_name() {
        return pay_style_name;
    }

    public void setPay_style_name(String pay_style_name) {
        this.pay_style_name = pay_style_name;
    }

    /**
     * No serialVersionUID is declared, so changing the field set changes the derived one and
     * breaks reading back earlier serialized instances.
     */
    @Override
    public String toString() {
        // Built by string concatenation, so a null field prints as the text null inside the
        // quotes, e.g. goods_id='null', not as an empty string.
        return "SelectGoodsBean{" +
                "goods_id='" + goods_id + '\'' +
                ", goods_name='" + goods_name + '\'' +
                ", goods_qty='" + goods_qty + '\'' +
                ", goods_volume='" + goods_volume + '\'' +
                ", goods_weight='" + goods_weight + '\'' +
                ", goods_pack='" + goods_pack + '\'' +
                ", pay_style='" + pay_style + '\'' +
                ", pay_style_name='" + pay_style_name + '\'' +
                '}';
    }
}
