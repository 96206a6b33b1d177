/*
 * Builds a summary for one table column, fed one cell at a time through count. Cells whose text
 * contains a percent sign are parsed as percentages and averaged. Other cells are turned into
 * text, through the column's format when it has one, and counted as distinct non-empty values.
 * getCountString chooses between the two results based on the last cell counted, and clearCount
 * resets the tallies and the set of seen texts before a new pass.
 */
package com.bin.david.form.data.format.count;

import com.bin.david.form.data.column.Column;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.HashSet;
import java.util.Set;

/**
 * 默认汇总
 */
public class StringCountFormat<T> implements ICountFormat<T, Integer>{

    private int count;
    private int allCount=0;
    /**
     * Sum of the parsed percentages in percent units, so "12.5%" adds 12.5; getCountString divides
     * it by allCount to get the average.
     */
    private double totalDoubleCount=0;
    /**
     * Distinct non-empty texts seen so far; a repeated text does not raise count.
     */
    private Set<String> valueSet;
    private Column<T> column;

    private boolean isDouble;//是否为百分比

    public StringCountFormat(Column<T> column) {
        this.column =column;
        valueSet = new HashSet<>();
    }

    @Override
    public void count(T value) {
            if(value != null && value.toString().contains("%")){
                isDouble = true;
                Double d = null;
                NumberFormat nf = NumberFormat.getPercentInstance();
                try{
                    // The percent parser returns a fraction, so "12.5%" parses to 0.125 and the
                    // multiply turns it back into 12.5; text it cannot parse throws and adds
                    // nothing.
                    d = nf.parse(value.toString()).doubleValue()*100;
                    allCount++;
                    totalDoubleCount = totalDoubleCount + d.doubleValue();
                }catch (ParseException e){

                }
            }else{
                // isDouble follows only the latest cell, so one cell without a percent sign after
                // the percentages makes getCountString report the distinct count.
                isDouble = false;
                String text;
                if (column.getFormat() != null) {
                    text = column.getFormat().format(value);
                } else {
                    if(value == null){
                        text = "";
                    }else{
                        text = value.toString();
                    }
                }
                // Null or empty text and repeats are skipped, so the cells "a", "a", "", "b" give
                // a count of 2.
                if (text != null && !valueSet.contains(text) && !"".equals(text)) {
                    count++;
                    valueSet.add(text);
                }
            }
    }

    @Override
    public Integer getCount() {
        return count;
    }

    @Override
    public String getCountString() {
        String averageStr = "";
        // The column named 序号 always gets the fixed label 汇总 instead of a number.
        if(column.getColumnName().equals("序号")){
            averageStr = "汇总";
        }else{
            if(isDouble && allCount > 0){
                double average = totalDoubleCount/allCount;
                String[] averageNums = String.valueOf(average).split("\\.");
                // Averages with more than two decimals are cut to two: 55 over 3 is 18.333...,
                // shown as "18.33%", while 32.5 over 2 is 16.25 and is kept as "16.25%".
                if(averageNums[1].length()>2){
                    DecimalFormat df = new DecimalFormat("#.00");
                    String averageNumStr = df.format(totalDoubleCount/allCount);
                    averageStr = averageNumStr+"%";
                }else{
                    averageStr = String.valueOf(totalDoubleCount/allCount)+"%";
                }
            }else{
                averageStr = String.valueOf(count);
            }
        }


        return averageStr;
    }

    @Override
    public void clearCount() {
        valueSet.clear();
        count = 0;
        allCount = 0;
        totalDoubleCount = 0;
    }
}
