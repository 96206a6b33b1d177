// Stand-in for the SmartTable 2.x library (com.bin.david.form, not served): the rows and columns a SmartTable shows.
package com.bin.david.form.data.table;

import com.bin.david.form.data.column.Column;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TableData<T> {

    private String tableName;
    private List<T> t;
    private List<Column> columns;
    private boolean showCount;

    public TableData(String tableName, List<T> t, Column... columns) {
        this.tableName = tableName;
        this.t = t;
        this.columns = new ArrayList<>(Arrays.asList(columns));
    }

    public String getTableName() {
        return tableName;
    }

    public List<T> getT() {
        return t;
    }

    public List<Column> getColumns() {
        return columns;
    }

    public boolean isShowCount() {
        return showCount;
    }

    /** Adds a count row under the rows; columns with setAutoCount(true) show their count there. */
    public void setShowCount(boolean showCount) {
        this.showCount = showCount;
    }
}
