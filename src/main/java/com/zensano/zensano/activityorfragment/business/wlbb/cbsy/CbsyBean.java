/*
 * Holds a list of records of money, weight, volume and count figures, added to whatever BaseBean
 * supplies. Both the outer class and each record declare Serializable. A DataBean is filled only
 * through its implicit no-argument constructor and plain setters, and each getter returns the
 * stored value unchanged. Numeric fields are primitives, so an unset value reads as 0 or 0.0 and
 * cannot be told apart from a real zero. No method computes one figure from another.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.cbsy;

import com.zensano.zensano.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * If BaseBean does not itself implement Serializable, Java serialization does not write its
 * fields, and on reading they are set by BaseBean's no-argument constructor instead. With no
 * serialVersionUID declared, the JVM derives one from the class shape, so adding or removing a
 * field changes it and older serialized data no longer loads.
 */
public class CbsyBean extends BaseBean implements Serializable {

    /**
     * Declared as List, which is not itself Serializable. Writing this bean succeeds only when the
     * list object actually stored here is serializable, as an ArrayList is. The field is null
     * until setData runs.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested and Serializable on its own, so records can be serialized without the outer
     * bean. It declares no constructor, so Java gives it a public no-argument one, and every field
     * starts at 0, 0.0 or null.
     */
    public static class DataBean implements Serializable {

        /**
         * count_type and gross_interest_rate are the only String fields and start as null. Every
         * other field is a primitive.
         */
        private String count_type;
        private double business_sale_spot;
        private double business_sale_wait;
        private double commission_spot;
        private double commission_wait;
        private double cash_income;
        private double cash_cost;
        private double driver_spot_pay_amount;
        private double driver_receipt_pay_amount;
        private double cash_stay;
        /**
         * profit, cost and gross_profit are independent fields. None is computed from the others
         * or from the cash and sale figures above, so keeping them consistent is up to the caller.
         */
        private double profit;
        private double cost;
        private double gross_profit;
        /**
         * Kept as text rather than a number, so it is stored and returned exactly as given. Any
         * arithmetic needs a parse first.
         */
        private String gross_interest_rate;
        private int order_count;
        /**
         * A double, unlike the int order_count and truck_count, so it can hold a fractional value
         * such as 2.5.
         */
        private double total_packing_quantity;
        private double total_weight;
        private double total_volume;
        private double basic_freight_amount;
        private double freight_amount;
        private double consigner_spot_pay_amount;
        private double consignee_arrive_pay_amount;
        private double consigner_moon_clear_amount;
        private double consignee_moon_clear_amount;
        private double consigner_receipt_pay_amount;
        private double collection_on_delivery;
        private double business_commission;
        private double commission;
        /**
         * A double here, unlike the String field of the same name in ZhfcBean.DataBean, so values
         * moved between the two need converting.
         */
        private double payable_amount;
        private double total_agent_payable_amount;
        private int truck_count;

        /**
         * Accessors below do not follow the field order. Each pair still reads and writes only its
         * own field, with no validation or rounding.
         */
        public double getCash_income() {
            return cash_income;
        }

        public void setCash_income(double cash_income) {
            this.cash_income = cash_income;
        }

        public double getCash_cost() {
            return cash_cost;
        }

        public void setCash_cost(double cash_cost) {
            this.cash_cost = cash_cost;
        }

        public double getCash_stay() {
            return cash_stay;
        }

        public void setCash_stay(double cash_stay) {
            this.cash_stay = cash_stay;
        }

        public double getBusiness_sale_spot() {
            return business_sale_spot;
        }

        /**
         * Like every setter here, it stores any double as given, including negatives and NaN, with
         * no rounding to currency units.
         */
        public void setBusiness_sale_spot(double business_sale_spot) {
            this.business_sale_spot = business_sale_spot;
        }

        public double getBusiness_sale_wait() {
            return business_sale_wait;
        }

        public void setBusiness_sale_wait(double business_sale_wait) {
            this.business_sale_wait = business_sale_wait;
        }

        public double getCommission_spot() {
            return commission_spot;
        }

        public void setCommission_spot(double commission_spot) {
            this.commission_spot = commission_spot;
        }

        public double getCommission_wait() {
            return commission_wait;
        }

        public void setCommission_wait(double commission_wait) {
            this.commission_wait = commission_wait;
        }

        public double getDriver_spot_pay_amount() {
            return driver_spot_pay_amount;
        }

        public void setDriver_spot_pay_amount(double driver_spot_pay_amount) {
            this.driver_spot_pay_amount = driver_spot_pay_amount;
        }

        public double getDriver_receipt_pay_amount() {
            return driver_receipt_pay_amount;
        }

        public void setDriver_receipt_pay_amount(double driver_receipt_pay_amount) {
            this.driver_receipt_pay_amount = driver_receipt_pay_amount;
        }

        public double getProfit() {
            return profit;
        }

        public void setProfit(double profit) {
            this.profit = profit;
        }

        public double getCost() {
            return cost;
        }

        public void setCost(double cost) {
            this.cost = cost;
        }

        public double getGross_profit() {
            return gross_profit;
        }

        public void setGross_profit(double gross_profit) {
            this.gross_profit = gross_profit;
        }

        public String getGross_interest_rate() {
            return gross_interest_rate;
        }

        public void setGross_interest_rate(String gross_interest_rate) {
            this.gross_interest_rate = gross_interest_rate;
        }

        public String getCount_type() {
            return count_type;
        }

        public void setCount_type(String count_type) {
            this.count_type = count_type;
        }

        public int getOrder_count() {
            return order_count;
        }

        public void setOrder_count(int order_count) {
            this.order_count = order_count;
        }

        public double getTotal_packing_quantity() {
            return total_packing_quantity;
        }

        public void setTotal_packing_quantity(double total_packing_quantity) {
            this.total_packing_quantity = total_packing_quantity;
        }

        public double getTotal_weight() {
            return total_weight;
        }

        public void setTotal_weight(double total_weight) {
            this.total_weight = total_weight;
        }

        public double getTotal_volume() {
            return total_volume;
        }

        public void setTotal_volume(double total_volume) {
            this.total_volume = total_volume;
        }

        public double getBasic_freight_amount() {
            return basic_freight_amount;
        }

        public void setBasic_freight_amount(double basic_freight_amount) {
            this.basic_freight_amount = basic_freight_amount;
        }

        public double getFreight_amount() {
            return freight_amount;
        }

        public void setFreight_amount(double freight_amount) {
            this.freight_amount = freight_amount;
        }

        public double getConsigner_spot_pay_amount() {
            return consigner_spot_pay_amount;
        }

        public void setConsigner_spot_pay_amount(double consigner_spot_pay_amount) {
            this.consigner_spot_pay_amount = consigner_spot_pay_amount;
        }

        public double getConsignee_arrive_pay_amount() {
            return consignee_arrive_pay_amount;
        }

        public void setConsignee_arrive_pay_amount(double consignee_arrive_pay_amount) {
            this.consignee_arrive_pay_amount = consignee_arrive_pay_amount;
        }

        public double getConsigner_moon_clear_amount() {
            return consigner_moon_clear_amount;
        }

        public void setConsigner_moon_clear_amount(double consigner_moon_clear_amount) {
            this.consigner_moon_clear_amount = consigner_moon_clear_amount;
        }

        public double getConsignee_moon_clear_amount() {
            return consignee_moon_clear_amount;
        }

        public void setConsignee_moon_clear_amount(double consignee_moon_clear_amount) {
            this.consignee_moon_clear_amount = consignee_moon_clear_amount;
        }

        public double getConsigner_receipt_pay_amount() {
            return consigner_receipt_pay_amount;
        }

        public void setConsigner_receipt_pay_amount(double consigner_receipt_pay_amount) {
            this.consigner_receipt_pay_amount = consigner_receipt_pay_amount;
        }

        public double getCollection_on_delivery() {
            return collection_on_delivery;
        }

        public void setCollection_on_delivery(double collection_on_delivery) {
            this.collection_on_delivery = collection_on_delivery;
        }

        public double getBusiness_commission() {
            return business_commission;
        }

        public void setBusiness_commission(double business_commission) {
            this.business_commission = business_commission;
        }

        public double getCommission() {
            return commission;
        }

        public void setCommission(double commission) {
            this.commission = commission;
        }

        public double getPayable_amount() {
            return payable_amount;
        }

        public void setPayable_amount(double payable_amount) {
            this.payable_amount = payable_amount;
        }

        public double getTotal_agent_payable_amount() {
            return total_agent_payable_amount;
        }

        public void setTotal_agent_payable_amount(double total_agent_payable_amount) {
            this.total_agent_payable_amount = total_agent_payable_amount;
        }

        /**
         * Returns 0 both when the count was zero and when it was never set, since int fields
         * default to 0.
         */
        public int getTruck_count() {
            return truck_count;
        }

        public void setTruck_count(int truck_count) {
            this.truck_count = truck_count;
        }
    }
}
